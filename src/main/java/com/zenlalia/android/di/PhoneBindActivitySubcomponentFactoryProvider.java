/*
 * Supplies a new PhoneBindActivitySubcomponentFactory created as an inner instance of the root
 * DaggerAppComponent.
 */
package com.zenlalia.android.di;

import javax.inject.Provider;

class PhoneBindActivitySubcomponentFactoryProvider
implements Provider
{
    final DaggerAppComponent component;

    PhoneBindActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Each call yields another factory object that callers cast from Object.
        return component.new PhoneBindActivitySubcomponentFactory(null);
    }
}
