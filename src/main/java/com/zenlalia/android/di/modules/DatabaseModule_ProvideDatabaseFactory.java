/*
 * Builds the KingKongDatabase through DatabaseModule using a Context from its provider and rejects
 * a null result.
 */
package com.zenlalia.android.di.modules;

import android.content.Context;

import com.zenlalia.android.database.KingKongDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDatabaseFactory implements Factory<KingKongDatabase> {
  private final DatabaseModule module;

  /**
   * Resolved only when get runs; this class keeps no database between calls.
   */
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public KingKongDatabase get() {
    KingKongDatabase provided = module.provideKingKongDatabase(contextProvider.get());
    // Returning null from provideKingKongDatabase makes get throw, so DAO factories reading it get
    // an instance or an exception.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
