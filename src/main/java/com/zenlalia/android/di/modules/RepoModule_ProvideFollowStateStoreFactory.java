/*
 * Supplies FollowStateStore from a single dependency, a Moshi from moshiProvider, via the module's
 * provideFollowStateStore. No Context is involved, and a null result throws NullPointerException.
 */
package com.zenlalia.android.di.modules;

import com.squareup.moshi.Moshi;
import com.zenlalia.android.repository.FollowStateStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepoModule_ProvideFollowStateStoreFactory implements Factory<FollowStateStore> {
  private final RepoModule module;

  private final Provider<Moshi> moshiProvider;

  public RepoModule_ProvideFollowStateStoreFactory(RepoModule module, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public FollowStateStore get() {
    // Each call builds a fresh store; this class holds no instance.
    FollowStateStore provided = module.provideFollowStateStore(moshiProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
