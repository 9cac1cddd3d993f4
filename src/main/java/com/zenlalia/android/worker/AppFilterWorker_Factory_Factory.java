/*
 * Dagger factory that builds an AppFilterWorker.Factory from providers of Moshi and AppStore.
 */
package com.zenlalia.android.worker;

import com.zenlalia.android.repository.AppStore;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppFilterWorker_Factory_Factory implements Factory<AppFilterWorker.Factory> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<AppStore> appStoreProvider;

  public AppFilterWorker_Factory_Factory(Provider<Moshi> moshiProvider,
      Provider<AppStore> appStoreProvider) {
    this.moshiProvider = moshiProvider;
    this.appStoreProvider = appStoreProvider;
  }

  @Override
  public AppFilterWorker.Factory get() {
    // The providers are passed on unresolved, so the worker factory decides when to obtain Moshi
    // and AppStore. Each get call creates a new factory.
    return new AppFilterWorker.Factory(moshiProvider, appStoreProvider);
  }
}
