/*
 * Supplies, through the untyped Provider interface, a new AppSelectorFragmentSubcomponentFactory
 * tied to the BroadcastConfigActivity subcomponent held here.
 */
package com.zenlalia.android.di;

import javax.inject.Provider;

class AppSelectorFragmentSubcomponentFactoryProvider
implements Provider
{
    /**
     * Every factory returned by get is an inner instance of this one subcomponent.
     */
    final DaggerAppComponent.BroadcastConfigActivitySubcomponentImpl subcomponent;

    AppSelectorFragmentSubcomponentFactoryProvider(
            DaggerAppComponent.BroadcastConfigActivitySubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        // The result is typed Object because Provider is used raw, so callers must cast.
        return subcomponent.new AppSelectorFragmentSubcomponentFactory(null);
    }
}
