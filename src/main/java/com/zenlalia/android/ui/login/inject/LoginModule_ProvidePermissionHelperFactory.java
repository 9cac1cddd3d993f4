/*
 * Supplies a PermissionHelper built by LoginModule.providePermissionHelper from the LoginActivity
 * its provider returns. The static create method takes the same arguments as the constructor and
 * can be used instead of it.
 */
package com.zenlalia.android.ui.login.inject;

import com.zenlalia.android.ui.login.LoginActivity;
import com.zenlalia.android.utils.permission.PermissionHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModule_ProvidePermissionHelperFactory implements Factory<PermissionHelper> {
    private LoginModule module;
    private Provider<LoginActivity> loginActivityProvider;

    public LoginModule_ProvidePermissionHelperFactory(LoginModule module, Provider<LoginActivity> loginActivityProvider) {
        this.module = module;
        this.loginActivityProvider = loginActivityProvider;
    }

    public static LoginModule_ProvidePermissionHelperFactory create(LoginModule module, Provider<LoginActivity> loginActivityProvider) {
        return new LoginModule_ProvidePermissionHelperFactory(module, loginActivityProvider);
    }

    @Override
    public PermissionHelper get() {
        // The activity is fetched again on every get, so each helper is built for whatever
        // activity the provider returns at that call.
        PermissionHelper permissionHelper = module.providePermissionHelper(loginActivityProvider.get());
        // A null helper raises NullPointerException.
        if (permissionHelper == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return permissionHelper;
        }
    }
}
