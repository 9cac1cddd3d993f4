/*
 * Supplies, through the untyped Provider interface, a new GameConfigFragmentSubcomponentFactory
 * tied to the BroadcastConfigActivity subcomponent stored here.
 */
package com.zenlalia.android.di;

import javax.inject.Provider;

class GameConfigFragmentSubcomponentFactoryProvider
implements Provider
{
    /**
     * Set once in the constructor; each created factory is an inner instance of it.
     */
    final DaggerAppComponent.BroadcastConfigActivitySubcomponentImpl subcomponent;

    GameConfigFragmentSubcomponentFactoryProvider(
            DaggerAppComponent.BroadcastConfigActivitySubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        // Nothing is cached, so each call yields a distinct factory typed Object.
        return subcomponent.new GameConfigFragmentSubcomponentFactory(null);
    }
}
