package com.zenlalia.android.di.modules;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;

/**
 * The one Moshi of the app, with the project's JSON adapters.
 */
public final class RepoModule_ProvideMoshiFactory implements Factory<Moshi> {
  private final RepoModule module;

  public RepoModule_ProvideMoshiFactory(
      RepoModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }

  public static RepoModule_ProvideMoshiFactory create(
      RepoModule module) {
    return new RepoModule_ProvideMoshiFactory(module);
  }

  public static Moshi provideMoshi(RepoModule instance) {
    Moshi provided = instance.provideMoshi();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
