/*
 * Supplies, through the untyped Provider interface, a new
 * ThirdPartyLoginFragmentSubcomponentFactory tied to the LoginActivity subcomponent stored here.
 */
package com.zenlalia.android.di;

import javax.inject.Provider;

class ThirdPartyLoginFragmentSubcomponentFactoryProvider
implements Provider
{
    /**
     * Enclosing subcomponent, fixed at construction and shared by all created factories.
     */
    final DaggerAppComponent.LoginActivitySubcomponentImpl subcomponent;

    ThirdPartyLoginFragmentSubcomponentFactoryProvider(
            DaggerAppComponent.LoginActivitySubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        // Every call allocates a distinct factory typed as Object.
        return subcomponent.new ThirdPartyLoginFragmentSubcomponentFactory(null);
    }
}
