/*
 * Supplies a new PhoneLoginActivitySubcomponentFactory created as an inner instance of the root
 * DaggerAppComponent.
 */
package com.zenlalia.android.di;

import javax.inject.Provider;

class PhoneLoginActivitySubcomponentFactoryProvider
implements Provider
{
    final DaggerAppComponent component;

    PhoneLoginActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // A distinct factory is created per call; none is reused.
        return component.new PhoneLoginActivitySubcomponentFactory(null);
    }
}
