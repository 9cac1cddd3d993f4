/*
 * Dagger factory that creates a RemoteConfigInitializer around the FirebaseRemoteConfig it asks
 * the provider for on each get(); whether that instance is shared depends on the binding's scope.
 */
package com.zenlalia.android.initializers;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteConfigInitializer_Factory implements Factory<RemoteConfigInitializer> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public RemoteConfigInitializer_Factory(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public RemoteConfigInitializer get() {
    return new RemoteConfigInitializer(remoteConfigProvider.get());
  }
}
