/*
 * Obtains an AppDao from DatabaseModule using the KingKongDatabase supplied by its provider and
 * rejects a null result.
 */
package com.zenlalia.android.di.modules;

import com.zenlalia.android.database.KingKongDatabase;
import com.zenlalia.android.database.dao.AppDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseModule_ProvideAppDaoFactory implements Factory<AppDao> {
  private final DatabaseModule module;

  /**
   * The database is resolved on every get, before the DAO is requested from it.
   */
  private final Provider<KingKongDatabase> databaseProvider;

  public DatabaseModule_ProvideAppDaoFactory(DatabaseModule module,
      Provider<KingKongDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AppDao get() {
    AppDao provided = module.provideAppDao(databaseProvider.get());
    // A null DAO becomes a NullPointerException here rather than a failure at first query.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
