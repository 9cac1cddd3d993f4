/*
 * Builds a LoginView on each get by passing the LoginActivity from its provider to
 * LoginModule.provideLoginView.
 */
package com.zenlalia.android.ui.login.inject;

import com.zenlalia.android.ui.login.LoginActivity;
import com.zenlalia.android.ui.login.viewmodel.LoginView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginViewFactory implements Factory<LoginView> {
    private final LoginModule module;
    private final Provider<LoginActivity> loginActivityProvider;

    public LoginModule_ProvideLoginViewFactory(LoginModule module, Provider<LoginActivity> loginActivityProvider) {
        this.module = module;
        this.loginActivityProvider = loginActivityProvider;
    }

    @Override
    public LoginView get() {
        LoginView loginView = module.provideLoginView(loginActivityProvider.get());
        // A null view becomes a NullPointerException instead of being injected.
        if (loginView == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return loginView;
        }
    }
}
