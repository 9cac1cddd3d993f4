/*
 * Supplies a SplashModel by reading the auth preferences, config store, user store, auth API and
 * app API from their providers and passing them to SplashModule.provideSplashModel. Each get()
 * call reads all five providers again.
 */
package com.zenlalia.android.ui.splash.injection;

import android.content.SharedPreferences;

import com.zenlalia.android.api.AppApi;
import com.zenlalia.android.api.AuthApi;
import com.zenlalia.android.repository.SysConfigStore;
import com.zenlalia.android.repository.UserMeStore;
import com.zenlalia.android.ui.splash.model.SplashModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashModule_ProvideSplashModelFactory implements Factory<SplashModel> {
  private final SplashModule module;

  private final Provider<SharedPreferences> authPrefsProvider;

  private final Provider<SysConfigStore> configStoreProvider;

  private final Provider<UserMeStore> userMeStoreProvider;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<AppApi> appApiProvider;

  public SplashModule_ProvideSplashModelFactory(SplashModule module,
      Provider<SharedPreferences> authPrefsProvider, Provider<SysConfigStore> configStoreProvider,
      Provider<UserMeStore> userMeStoreProvider, Provider<AuthApi> authApiProvider,
      Provider<AppApi> appApiProvider) {
    this.module = module;
    this.authPrefsProvider = authPrefsProvider;
    this.configStoreProvider = configStoreProvider;
    this.userMeStoreProvider = userMeStoreProvider;
    this.authApiProvider = authApiProvider;
    this.appApiProvider = appApiProvider;
  }

  @Override
  public SplashModel get() {
    // Values are read in parameter order, and a throwing provider ends the call before the module
    // runs.
    SplashModel provided = module.provideSplashModel(authPrefsProvider.get(),
        configStoreProvider.get(), userMeStoreProvider.get(), authApiProvider.get(),
        appApiProvider.get());
    // The module may not return null here; the caller then gets a NullPointerException instead of
    // a SplashModel.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
