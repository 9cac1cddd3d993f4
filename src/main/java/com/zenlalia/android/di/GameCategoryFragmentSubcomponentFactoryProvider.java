/*
 * Supplies, through the untyped Provider interface, a new GameCategoryFragmentSubcomponentFactory
 * tied to the MainActivity subcomponent stored here.
 */
package com.zenlalia.android.di;

import javax.inject.Provider;

class GameCategoryFragmentSubcomponentFactoryProvider
implements Provider
{
    /**
     * Outer instance shared by all factories created in get.
     */
    final DaggerAppComponent.MainActivitySubcomponentImpl subcomponent;

    GameCategoryFragmentSubcomponentFactoryProvider(
            DaggerAppComponent.MainActivitySubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        // A new factory is made on every call and returned as Object.
        return subcomponent.new GameCategoryFragmentSubcomponentFactory(null);
    }
}
