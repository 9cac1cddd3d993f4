/*
 * Supplies SkuStore by resolving a Context and a Moshi and passing them to the module's
 * provideSkuStore. A null result throws NullPointerException rather than reaching an injection
 * point.
 */
package com.zenlalia.android.di.modules;

import android.content.Context;

import com.squareup.moshi.Moshi;
import com.zenlalia.android.repository.SkuStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepoModule_ProvideSkuStoreFactory implements Factory<SkuStore> {
  private final RepoModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  public RepoModule_ProvideSkuStoreFactory(RepoModule module, Provider<Context> contextProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public SkuStore get() {
    // Both providers are asked on every call, and a new store results each time, since nothing is
    // kept here.
    SkuStore provided = module.provideSkuStore(contextProvider.get(), moshiProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
