/*
 * Supplies, through the untyped Provider interface, a new
 * BroadcastConfigGeneralAlertDialogFragmentSubcomponentFactory tied to the BroadcastConfigActivity
 * subcomponent stored here.
 */
package com.zenlalia.android.di;

import javax.inject.Provider;

class BroadcastConfigGeneralAlertDialogFragmentSubcomponentFactoryProvider
implements Provider
{
    /**
     * Enclosing subcomponent shared by all factories this provider hands out.
     */
    final DaggerAppComponent.BroadcastConfigActivitySubcomponentImpl subcomponent;

    BroadcastConfigGeneralAlertDialogFragmentSubcomponentFactoryProvider(
            DaggerAppComponent.BroadcastConfigActivitySubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        // Creates a new factory on every call and returns it as Object, so callers cast.
        return subcomponent.new BroadcastConfigGeneralAlertDialogFragmentSubcomponentFactory(null);
    }
}
