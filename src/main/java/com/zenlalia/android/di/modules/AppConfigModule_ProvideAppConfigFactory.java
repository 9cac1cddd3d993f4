/*
 * Builds an AppConfig by passing Firebase remote config, the system config store and a Moshi
 * instance to AppConfigModule, and turns a null result into an exception. Each get asks the three
 * providers in turn and calls the module again; this class keeps no AppConfig between calls.
 */
package com.zenlalia.android.di.modules;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zenlalia.android.config.AppConfig;
import com.zenlalia.android.repository.SysConfigStore;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppConfigModule_ProvideAppConfigFactory implements Factory<AppConfig> {
  /**
   * The module does the real construction; this class only resolves dependencies and checks for
   * null.
   */
  private final AppConfigModule module;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<SysConfigStore> sysConfigStoreProvider;

  private final Provider<Moshi> moshiProvider;

  public AppConfigModule_ProvideAppConfigFactory(
      AppConfigModule module,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<SysConfigStore> sysConfigStoreProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.sysConfigStoreProvider = sysConfigStoreProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public AppConfig get() {
    // Providers are resolved left to right, remote config first, then the config store, then
    // Moshi, so a failure in an earlier provider stops the later ones from being asked.
    AppConfig provided = module.provideAppConfig(firebaseRemoteConfigProvider.get(), sysConfigStoreProvider.get(), moshiProvider.get());
    // Because null becomes a NullPointerException here, anything injected from this factory never
    // receives a null AppConfig.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
