/*
 * Supplies, through the untyped Provider interface, a new CameraConfigFragmentSubcomponentFactory
 * tied to the BroadcastConfigActivity subcomponent stored here.
 */
package com.zenlalia.android.di;

import javax.inject.Provider;

class CameraConfigFragmentSubcomponentFactoryProvider
implements Provider
{
    /**
     * Set once in the constructor and used as the outer instance of each factory.
     */
    final DaggerAppComponent.BroadcastConfigActivitySubcomponentImpl subcomponent;

    CameraConfigFragmentSubcomponentFactoryProvider(
            DaggerAppComponent.BroadcastConfigActivitySubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        // Each call yields a separate factory object typed as Object.
        return subcomponent.new CameraConfigFragmentSubcomponentFactory(null);
    }
}
