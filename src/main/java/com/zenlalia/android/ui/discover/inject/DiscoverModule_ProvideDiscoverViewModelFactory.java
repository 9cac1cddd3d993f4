/*
 * Dagger factory for the discover ViewModel: get fetches a DiscoverView and a DiscoverRepo from
 * their providers and passes both to DiscoverModule.provideDiscoverViewModel, returning the result
 * typed as the base ViewModel.
 */
package com.zenlalia.android.ui.discover.inject;

import androidx.lifecycle.ViewModel;

import com.zenlalia.android.ui.discover.repo.DiscoverRepo;
import com.zenlalia.android.ui.discover.viewmodel.DiscoverView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverModule_ProvideDiscoverViewModelFactory implements Factory<ViewModel> {
    private final Provider<DiscoverRepo> repoProvider;
    private final DiscoverModule module;
    private final Provider<DiscoverView> viewProvider;

    public DiscoverModule_ProvideDiscoverViewModelFactory(
            DiscoverModule module,
            Provider<DiscoverView> viewProvider,
            Provider<DiscoverRepo> repoProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.repoProvider = repoProvider;
    }

    @Override
    public ViewModel get() {
        // Arguments are evaluated left to right, so the view provider is asked before the repo
        // provider on each call.
        ViewModel result = module.provideDiscoverViewModel(viewProvider.get(), repoProvider.get());
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

}
