/*
 * Supplies AppStore by resolving a Context and an AppDao on each get() and passing both to the
 * module's provideAppStore; a null result throws NullPointerException here.
 */
package com.zenlalia.android.di.modules;

import android.content.Context;

import com.zenlalia.android.database.dao.AppDao;
import com.zenlalia.android.repository.AppStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepoModule_ProvideAppStoreFactory implements Factory<AppStore> {
  private final RepoModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppDao> appDaoProvider;

  public RepoModule_ProvideAppStoreFactory(RepoModule module, Provider<Context> contextProvider, Provider<AppDao> appDaoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appDaoProvider = appDaoProvider;
  }

  @Override
  public AppStore get() {
    // The module marks provideAppStore @Singleton, yet this factory keeps no instance, so sharing
    // one depends on how callers wrap it.
    AppStore provided = module.provideAppStore(contextProvider.get(), appDaoProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
