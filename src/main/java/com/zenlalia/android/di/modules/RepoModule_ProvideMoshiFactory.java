/*
 * Supplies the Moshi by calling the module's no-argument provideMoshi, which assembles a new Moshi
 * each time. This factory stores none, and a null result throws NullPointerException.
 */
package com.zenlalia.android.di.modules;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepoModule_ProvideMoshiFactory implements Factory<Moshi> {
  private final RepoModule module;

  public RepoModule_ProvideMoshiFactory(RepoModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    Moshi provided = module.provideMoshi();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
