/*
 * Obtains a ResourceDao from DatabaseModule using the KingKongDatabase supplied by its provider
 * and rejects a null result.
 */
package com.zenlalia.android.di.modules;

import com.zenlalia.android.database.KingKongDatabase;
import com.zenlalia.android.database.dao.ResourceDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseModule_ProvideResourceDaoFactory implements Factory<ResourceDao> {
  /**
   * Assigned only in the constructor and read in get; nothing else in this class changes it.
   */
  private DatabaseModule module;

  private Provider<KingKongDatabase> databaseProvider;

  public DatabaseModule_ProvideResourceDaoFactory(DatabaseModule module,
      Provider<KingKongDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ResourceDao get() {
    // The database provider is asked on every call, before the module derives the DAO from it.
    ResourceDao provided = module.provideResourceDao(databaseProvider.get());
    // A null DAO is turned into a NullPointerException so consumers never see null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
