/*
 * Supplies SysConfigStore by resolving a Context, a Moshi and an AppApi and passing them to the
 * module's provideConfigStore. A null result throws NullPointerException instead of being
 * injected.
 */
package com.zenlalia.android.di.modules;

import android.content.Context;

import com.squareup.moshi.Moshi;
import com.zenlalia.android.api.AppApi;
import com.zenlalia.android.repository.SysConfigStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepoModule_ProvideConfigStoreFactory implements Factory<SysConfigStore> {
  private final RepoModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<AppApi> appApiProvider;

  public RepoModule_ProvideConfigStoreFactory(RepoModule module, Provider<Context> contextProvider, Provider<Moshi> moshiProvider, Provider<AppApi> appApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
    this.appApiProvider = appApiProvider;
  }

  @Override
  public SysConfigStore get() {
    // Providers are resolved left to right on every call, and a new store is built each time,
    // since no instance is kept here despite the module's @Singleton.
    SysConfigStore provided = module.provideConfigStore(contextProvider.get(), moshiProvider.get(), appApiProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
