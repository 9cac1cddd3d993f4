/*
 * Supplies a LoginModel. It fetches an auth API, an app API, the user store and shared preferences
 * from their providers, then passes them to LoginModule.provideLoginModel. Every get call asks the
 * module again, so whether callers share a model depends on the module and provider setup.
 */
package com.zenlalia.android.ui.login.inject;

import android.content.SharedPreferences;

import com.zenlalia.android.api.AppApi;
import com.zenlalia.android.api.AuthApi;
import com.zenlalia.android.repository.UserMeStore;
import com.zenlalia.android.ui.login.model.LoginModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginModelFactory implements Factory<LoginModel> {
    private final LoginModule module;
    private final Provider<AuthApi> authApiProvider;
    private final Provider<AppApi> appApiProvider;
    private final Provider<UserMeStore> userMeStoreProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public LoginModule_ProvideLoginModelFactory(
            LoginModule module,
            Provider<AuthApi> authApiProvider,
            Provider<AppApi> appApiProvider,
            Provider<UserMeStore> userMeStoreProvider,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        this.module = module;
        this.authApiProvider = authApiProvider;
        this.appApiProvider = appApiProvider;
        this.userMeStoreProvider = userMeStoreProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public LoginModel get() {
        // All four providers are called on each get, in parameter order, before the module method
        // runs.
        LoginModel loginModel = module.provideLoginModel(authApiProvider.get(), appApiProvider.get(),
                userMeStoreProvider.get(), sharedPreferencesProvider.get());
        // A null from the module is rejected with a NullPointerException, because the provided
        // type is not declared nullable.
        if (loginModel == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return loginModel;
        }
    }
}
