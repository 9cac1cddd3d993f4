/*
 * Supplies UserMeStore by passing a resolved Context and Moshi to the module's provideUserMeStore.
 * A null result throws NullPointerException instead of being injected.
 */
package com.zenlalia.android.di.modules;

import android.content.Context;

import com.squareup.moshi.Moshi;
import com.zenlalia.android.repository.UserMeStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepoModule_ProvideUserMeStoreFactory implements Factory<UserMeStore> {
  private final RepoModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  public RepoModule_ProvideUserMeStoreFactory(RepoModule module, Provider<Context> contextProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public UserMeStore get() {
    // The socket authenticator factory also takes a UserMeStore, so whether it shares one store
    // with other consumers depends on how this factory is wrapped.
    UserMeStore provided = module.provideUserMeStore(contextProvider.get(), moshiProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
