/*
 * Dagger factory building AppInitializers from the set of AppInitializer bindings; the set is
 * requested from its provider on each get(), so every call builds a separate AppInitializers.
 */
package com.zenlalia.android.initializers;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class AppInitializers_Factory implements Factory<AppInitializers> {
  private final Provider<Set<AppInitializer>> initializersProvider;

  public AppInitializers_Factory(Provider<Set<AppInitializer>> initializersProvider) {
    this.initializersProvider = initializersProvider;
  }

  @Override
  public AppInitializers get() {
    return new AppInitializers(initializersProvider.get());
  }
}
