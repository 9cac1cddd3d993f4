/*
 * Creates the sign-in-failed alert dialog on each get by calling
 * LoginModule.provideGeneralAlertDialog with the LoginActivity from its provider.
 */
package com.zenlalia.android.ui.login.inject;

import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment;
import com.zenlalia.android.ui.login.LoginActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModule_ProvideSignInFailedDialogFactory implements Factory<GeneralAlertDialogFragment> {
    private final LoginModule module;
    private final Provider<LoginActivity> loginActivityProvider;

    public LoginModule_ProvideSignInFailedDialogFactory(LoginModule module,
            Provider<LoginActivity> loginActivityProvider) {
        this.module = module;
        this.loginActivityProvider = loginActivityProvider;
    }

    @Override
    public GeneralAlertDialogFragment get() {
        GeneralAlertDialogFragment dialog = module.provideGeneralAlertDialog(loginActivityProvider.get());
        // A null dialog is rejected with NullPointerException, since the provided type is not
        // nullable.
        if (dialog == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return dialog;
        }
    }
}
