/*
 * Supplies, through the untyped javax.inject Provider interface, a new
 * AnchorProfileFragmentSubcomponentFactory tied to the MainActivity subcomponent held here.
 */
package com.zenlalia.android.di;

import javax.inject.Provider;

class AnchorProfileFragmentSubcomponentFactoryProvider
implements Provider
{
    /**
     * Enclosing instance for every factory this provider creates, fixed at construction.
     */
    final DaggerAppComponent.MainActivitySubcomponentImpl subcomponent;

    AnchorProfileFragmentSubcomponentFactoryProvider(
            DaggerAppComponent.MainActivitySubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        // Each call creates a separate factory object; callers get Object and must cast.
        return subcomponent.new AnchorProfileFragmentSubcomponentFactory(null);
    }
}
