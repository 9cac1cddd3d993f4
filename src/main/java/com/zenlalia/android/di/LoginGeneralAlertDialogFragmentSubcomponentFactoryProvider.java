/*
 * Supplies, through the untyped Provider interface, a new
 * LFB_BGADF$_R_GeneralAlertDialogFragmentSubcomponentFactory tied to the LoginActivity
 * subcomponent stored here.
 */
package com.zenlalia.android.di;

import javax.inject.Provider;

class LoginGeneralAlertDialogFragmentSubcomponentFactoryProvider
implements Provider
{
    /**
     * Enclosing LoginActivity subcomponent for every factory returned by get.
     */
    final DaggerAppComponent.LoginActivitySubcomponentImpl subcomponent;

    LoginGeneralAlertDialogFragmentSubcomponentFactoryProvider(
            DaggerAppComponent.LoginActivitySubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        // Creates another factory on each call and returns it as Object.
        return subcomponent.new LFB_BGADF$_R_GeneralAlertDialogFragmentSubcomponentFactory(null);
    }
}
