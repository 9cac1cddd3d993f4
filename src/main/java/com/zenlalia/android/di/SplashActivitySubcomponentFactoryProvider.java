/*
 * Supplies a new SplashActivitySubcomponentFactory created as an inner instance of the root
 * DaggerAppComponent.
 */
package com.zenlalia.android.di;

import javax.inject.Provider;

class SplashActivitySubcomponentFactoryProvider
implements Provider
{
    final DaggerAppComponent component;

    SplashActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Each call returns a separate factory; callers cast from Object.
        return component.new SplashActivitySubcomponentFactory(null);
    }
}
