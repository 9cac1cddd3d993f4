/*
 * Wraps AppConfigModule.provideFirebaseRemoteConfig as a Factory with no dependencies of its own
 * and rejects a null result.
 */
package com.zenlalia.android.di.modules;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

public final class AppConfigModule_ProvideFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final AppConfigModule module;

  public AppConfigModule_ProvideFirebaseRemoteConfigFactory(AppConfigModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    FirebaseRemoteConfig provided = module.provideFirebaseRemoteConfig();
    // A null from the module is reported as a NullPointerException, so get either returns an
    // instance or throws.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
