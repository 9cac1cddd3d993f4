/*
 * Supplies a new MainActivitySubcomponentFactory created as an inner instance of the root
 * DaggerAppComponent.
 */
package com.zenlalia.android.di;

import javax.inject.Provider;

class MainActivitySubcomponentFactoryProvider
implements Provider
{
    final DaggerAppComponent component;

    MainActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Every call allocates a distinct factory, typed Object because Provider is raw.
        return component.new MainActivitySubcomponentFactory(null);
    }
}
