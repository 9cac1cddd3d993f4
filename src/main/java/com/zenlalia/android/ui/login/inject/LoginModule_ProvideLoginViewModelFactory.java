/*
 * Produces the login ViewModel typed as plain ViewModel. Each get fetches a LoginView and a
 * LoginModel from their providers and hands both to LoginModule.provideLoginViewModel.
 */
package com.zenlalia.android.ui.login.inject;

import androidx.lifecycle.ViewModel;

import com.zenlalia.android.ui.login.model.LoginModel;
import com.zenlalia.android.ui.login.viewmodel.LoginView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginViewModelFactory implements Factory<ViewModel> {
    private final LoginModule module;
    private final Provider<LoginView> loginViewProvider;
    private final Provider<LoginModel> loginModelProvider;

    public LoginModule_ProvideLoginViewModelFactory(LoginModule module, Provider<LoginView> loginViewProvider,
            Provider<LoginModel> loginModelProvider) {
        this.module = module;
        this.loginViewProvider = loginViewProvider;
        this.loginModelProvider = loginModelProvider;
    }

    @Override
    public ViewModel get() {
        ViewModel viewModel = module.provideLoginViewModel(loginViewProvider.get(), loginModelProvider.get());
        // A null result throws NullPointerException, so no null ViewModel reaches a consumer.
        if (viewModel == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return viewModel;
        }
    }
}
