/*
 * Dagger factory for DiscoverRepo: get takes an AppApi from its provider and hands it to
 * DiscoverModule.provideDiscoverRepo, with no caching, so each call repeats both steps.
 */
package com.zenlalia.android.ui.discover.inject;

import com.zenlalia.android.api.AppApi;
import com.zenlalia.android.ui.discover.repo.DiscoverRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverModule_ProvideDiscoverRepoFactory implements Factory<DiscoverRepo> {
    private final Provider<AppApi> appApiProvider;
    private final DiscoverModule module;

    public DiscoverModule_ProvideDiscoverRepoFactory(DiscoverModule module, Provider<AppApi> appApiProvider) {
        this.module = module;
        this.appApiProvider = appApiProvider;
    }

    @Override
    public DiscoverRepo get() {
        DiscoverRepo result = module.provideDiscoverRepo(appApiProvider.get());
        // A null from the module fails here with NullPointerException instead of reaching the
        // injection site.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

}
