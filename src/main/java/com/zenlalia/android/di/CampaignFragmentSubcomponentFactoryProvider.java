/*
 * Supplies, through the untyped Provider interface, a new CampaignFragmentSubcomponentFactory tied
 * to the MainActivity subcomponent stored here.
 */
package com.zenlalia.android.di;

import javax.inject.Provider;

class CampaignFragmentSubcomponentFactoryProvider
implements Provider
{
    /**
     * Outer instance for the factories, fixed when this provider is built.
     */
    final DaggerAppComponent.MainActivitySubcomponentImpl subcomponent;

    CampaignFragmentSubcomponentFactoryProvider(
            DaggerAppComponent.MainActivitySubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        // Each call builds another factory and returns it as Object.
        return subcomponent.new CampaignFragmentSubcomponentFactory(null);
    }
}
