/*
 * Builds the PhoneLoginModel through PhoneLoginModule from four dependencies: the auth API, the
 * app API, the UserMeStore and SharedPreferences, each taken from its own provider.
 */
package com.zenlalia.android.ui.auth.phonelogin.inject;

import android.content.SharedPreferences;

import com.zenlalia.android.api.AppApi;
import com.zenlalia.android.api.AuthApi;
import com.zenlalia.android.repository.UserMeStore;
import com.zenlalia.android.ui.auth.phonelogin.model.PhoneLoginModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneLoginModule_ProvidePhoneLoginModelFactory implements Factory<PhoneLoginModel> {
  private final PhoneLoginModule module;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<AppApi> appApiProvider;

  private final Provider<UserMeStore> userMeStoreProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PhoneLoginModule_ProvidePhoneLoginModelFactory(PhoneLoginModule module,
      Provider<AuthApi> authApiProvider, Provider<AppApi> appApiProvider,
      Provider<UserMeStore> userMeStoreProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.authApiProvider = authApiProvider;
    this.appApiProvider = appApiProvider;
    this.userMeStoreProvider = userMeStoreProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PhoneLoginModel get() {
    // The four providers are read in argument order, authApi, appApi, userMeStore,
    // sharedPreferences, on every get(). If any provider throws, the later ones are not read and
    // the module is not called. No model is cached, so two get() calls mean two module calls.
    PhoneLoginModel provided = module.providePhoneLoginModel(authApiProvider.get(), appApiProvider.get(), userMeStoreProvider.get(), sharedPreferencesProvider.get());
    // A null model throws NullPointerException, so callers always get a non-null value or an
    // exception.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
