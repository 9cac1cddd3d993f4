/*
 * Supplies, through the untyped Provider interface, a new
 * PermissionAlertDialogFragmentSubcomponentFactory tied to the BroadcastConfigActivity
 * subcomponent stored here.
 */
package com.zenlalia.android.di;

import javax.inject.Provider;

class PermissionAlertDialogFragmentSubcomponentFactoryProvider
implements Provider
{
    /**
     * Outer instance for every factory, set once by the constructor.
     */
    final DaggerAppComponent.BroadcastConfigActivitySubcomponentImpl subcomponent;

    PermissionAlertDialogFragmentSubcomponentFactoryProvider(
            DaggerAppComponent.BroadcastConfigActivitySubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        // Each call builds a separate factory and returns it as Object, so callers must cast.
        return subcomponent.new PermissionAlertDialogFragmentSubcomponentFactory(null);
    }
}
