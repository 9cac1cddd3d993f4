/*
 * Dagger factory building EarlyInitializers from the set of EarlyInitializer bindings; the set is
 * requested from the provider on each get(), so every call builds a separate EarlyInitializers.
 */
package com.zenlalia.android.initializers.early;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class EarlyInitializers_Factory implements Factory<EarlyInitializers> {
  private Provider<Set<EarlyInitializer>> initializersProvider;

  public EarlyInitializers_Factory(Provider<Set<EarlyInitializer>> initializersProvider) {
    this.initializersProvider = initializersProvider;
  }

  @Override
  public EarlyInitializers get() {
    return new EarlyInitializers(initializersProvider.get());
  }
}
