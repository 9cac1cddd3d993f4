/*
 * Supplies the GiftRepo that the gift manager factory later consumes, by passing a resolved
 * Context and Moshi to the module's provideGiftLocalDataSource. A null result is rejected with
 * NullPointerException.
 */
package com.zenlalia.android.di.modules;

import android.content.Context;

import com.squareup.moshi.Moshi;
import com.zenlalia.android.repository.gift.GiftRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepoModule_ProvideGiftLocalDataSourceFactory implements Factory<GiftRepo> {
  private final RepoModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  public RepoModule_ProvideGiftLocalDataSourceFactory(RepoModule module, Provider<Context> contextProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public GiftRepo get() {
    // The provided type is GiftRepo itself, not an interface, so injection points ask for the
    // concrete class.
    GiftRepo provided = module.provideGiftLocalDataSource(contextProvider.get(), moshiProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
