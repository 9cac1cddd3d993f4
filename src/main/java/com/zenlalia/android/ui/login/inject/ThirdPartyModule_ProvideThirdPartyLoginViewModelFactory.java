/*
 * Produces the third-party login ViewModel typed as plain ViewModel. Each get fetches a
 * ThirdPartyLoginView and passes it to ThirdPartyModule.provideThirdPartyLoginViewModel.
 */
package com.zenlalia.android.ui.login.inject;

import androidx.lifecycle.ViewModel;

import com.zenlalia.android.ui.login.viewmodel.ThirdPartyLoginView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThirdPartyModule_ProvideThirdPartyLoginViewModelFactory implements Factory<ViewModel> {
    private final ThirdPartyModule module;
    private final Provider<ThirdPartyLoginView> loginViewProvider;

    public ThirdPartyModule_ProvideThirdPartyLoginViewModelFactory(ThirdPartyModule module,
            Provider<ThirdPartyLoginView> loginViewProvider) {
        this.module = module;
        this.loginViewProvider = loginViewProvider;
    }

    @Override
    public ViewModel get() {
        ViewModel viewModel = module.provideThirdPartyLoginViewModel(loginViewProvider.get());
        // A null ViewModel is rejected with NullPointerException.
        if (viewModel == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return viewModel;
        }
    }
}
