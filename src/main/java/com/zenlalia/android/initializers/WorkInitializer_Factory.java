/*
 * Dagger factory that creates a WorkInitializer around the DaggerAwareWorkerFactory it asks the
 * provider for on every get(), so each initializer receives whatever worker factory that binding
 * supplies.
 */
package com.zenlalia.android.initializers;

import com.zenlalia.android.worker.base.DaggerAwareWorkerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkInitializer_Factory implements Factory<WorkInitializer> {
  private final Provider<DaggerAwareWorkerFactory> daggerAwareWorkerFactoryProvider;

  public WorkInitializer_Factory(
      Provider<DaggerAwareWorkerFactory> daggerAwareWorkerFactoryProvider) {
    this.daggerAwareWorkerFactoryProvider = daggerAwareWorkerFactoryProvider;
  }

  @Override
  public WorkInitializer get() {
    return new WorkInitializer(daggerAwareWorkerFactoryProvider.get());
  }
}
