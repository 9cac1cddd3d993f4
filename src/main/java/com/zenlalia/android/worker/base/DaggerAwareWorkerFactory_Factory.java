/*
 * Dagger factory that builds a DaggerAwareWorkerFactory from the injected map of worker classes to
 * their factory providers.
 */
package com.zenlalia.android.worker.base;

import androidx.work.ListenableWorker;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerAwareWorkerFactory_Factory implements Factory<DaggerAwareWorkerFactory> {
  private final Provider<Map<Class<? extends ListenableWorker>, Provider<IWorkerFactory>>> workerFactoriesProvider;

  public DaggerAwareWorkerFactory_Factory(
      Provider<Map<Class<? extends ListenableWorker>, Provider<IWorkerFactory>>> workerFactoriesProvider) {
    this.workerFactoriesProvider = workerFactoriesProvider;
  }

  @Override
  public DaggerAwareWorkerFactory get() {
    // The map is fetched from its provider on every call, so each get returns a new
    // DaggerAwareWorkerFactory.
    return new DaggerAwareWorkerFactory(workerFactoriesProvider.get());
  }
}
