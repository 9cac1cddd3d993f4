/*
 * Supplies a new LoginActivitySubcomponentFactory created as an inner instance of the root
 * DaggerAppComponent.
 */
package com.zenlalia.android.di;

import javax.inject.Provider;

class LoginActivitySubcomponentFactoryProvider
implements Provider
{
    final DaggerAppComponent component;

    LoginActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Each call returns a separate factory object that callers must cast.
        return component.new LoginActivitySubcomponentFactory(null);
    }
}
