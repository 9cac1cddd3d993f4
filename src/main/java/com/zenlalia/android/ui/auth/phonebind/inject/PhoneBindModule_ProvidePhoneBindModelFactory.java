/*
 * Builds the PhoneBindModel through PhoneBindModule from three dependencies, the auth API, the app
 * API and the UserMeStore, each obtained from its own provider.
 */
package com.zenlalia.android.ui.auth.phonebind.inject;

import com.zenlalia.android.api.AppApi;
import com.zenlalia.android.api.AuthApi;
import com.zenlalia.android.repository.UserMeStore;
import com.zenlalia.android.ui.auth.phonebind.model.PhoneBindModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneBindModule_ProvidePhoneBindModelFactory implements Factory<PhoneBindModel> {
  private final PhoneBindModule module;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<AppApi> appApiProvider;

  private final Provider<UserMeStore> userMeStoreProvider;

  public PhoneBindModule_ProvidePhoneBindModelFactory(PhoneBindModule module,
      Provider<AuthApi> authApiProvider, Provider<AppApi> appApiProvider,
      Provider<UserMeStore> userMeStoreProvider) {
    this.module = module;
    this.authApiProvider = authApiProvider;
    this.appApiProvider = appApiProvider;
    this.userMeStoreProvider = userMeStoreProvider;
  }

  @Override
  public PhoneBindModel get() {
    // Arguments are requested in the order authApi, appApi, userMeStore on every get(). If any
    // provider throws, the module is not called, and no model is cached here, so each call goes
    // back to the module.
    PhoneBindModel provided = module.providePhoneBindModel(authApiProvider.get(), appApiProvider.get(), userMeStoreProvider.get());
    // A null model is turned into a NullPointerException, so callers can rely on a non-null
    // result.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
