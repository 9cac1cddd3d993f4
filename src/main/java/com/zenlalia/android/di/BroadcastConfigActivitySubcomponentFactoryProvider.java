/*
 * Supplies a new BroadcastConfigActivitySubcomponentFactory created as an inner instance of the
 * root DaggerAppComponent.
 */
package com.zenlalia.android.di;

import javax.inject.Provider;

class BroadcastConfigActivitySubcomponentFactoryProvider
implements Provider
{
    final DaggerAppComponent component;

    BroadcastConfigActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Each call allocates another factory; nothing is cached between calls.
        return component.new BroadcastConfigActivitySubcomponentFactory(null);
    }
}
