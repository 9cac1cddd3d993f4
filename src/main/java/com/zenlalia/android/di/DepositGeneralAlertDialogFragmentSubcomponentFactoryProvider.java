/*
 * Supplies, through the untyped Provider interface, a new
 * GeneralAlertDialogFragmentSubcomponentFactory tied to the DepositActivity subcomponent stored
 * here.
 */
package com.zenlalia.android.di;

import javax.inject.Provider;

class DepositGeneralAlertDialogFragmentSubcomponentFactoryProvider
implements Provider
{
    /**
     * Every factory from get belongs to this DepositActivity subcomponent.
     */
    final DaggerAppComponent.DepositActivitySubcomponentImpl subcomponent;

    DepositGeneralAlertDialogFragmentSubcomponentFactoryProvider(
            DaggerAppComponent.DepositActivitySubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        // Creates a fresh factory per call; the raw Provider means callers must cast the result.
        return subcomponent.new GeneralAlertDialogFragmentSubcomponentFactory(null);
    }
}
