/*
 * Supplies, through the untyped Provider interface, a new SectionFragmentSubcomponentFactory tied
 * to the MainActivity subcomponent stored here.
 */
package com.zenlalia.android.di;

import javax.inject.Provider;

class SectionFragmentSubcomponentFactoryProvider
implements Provider
{
    /**
     * Every factory from get is an inner instance of this subcomponent.
     */
    final DaggerAppComponent.MainActivitySubcomponentImpl subcomponent;

    SectionFragmentSubcomponentFactoryProvider(
            DaggerAppComponent.MainActivitySubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        // Builds a new factory on each call and returns it as Object.
        return subcomponent.new SectionFragmentSubcomponentFactory(null);
    }
}
