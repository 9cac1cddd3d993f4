/*
 * Dagger factory for RefreshTokenWorker.Factory, holding providers for the AuthApi and the
 * SharedPreferences.
 */
package com.zenlalia.android.worker;

import android.content.SharedPreferences;

import com.zenlalia.android.api.AuthApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshTokenWorker_Factory_Factory implements Factory<RefreshTokenWorker.Factory> {
    private final Provider<AuthApi> authApiProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public RefreshTokenWorker_Factory_Factory(Provider<AuthApi> provider, Provider<SharedPreferences> provider2) {
        this.authApiProvider = provider;
        this.sharedPreferencesProvider = provider2;
    }

    @Override
    public RefreshTokenWorker.Factory get() {
        // The argument order matches the Factory constructor, AuthApi provider first and then
        // SharedPreferences. Both are passed unresolved, and each call builds a new factory.
        return new RefreshTokenWorker.Factory(this.authApiProvider, this.sharedPreferencesProvider);
    }
}
