/*
 * Supplies GiftRemoteService by passing a LiveApi from liveApiProvider to the module's
 * provideGiftRemoteService. A null result throws NullPointerException instead of being injected.
 */
package com.zenlalia.android.di.modules;

import com.zenlalia.android.api.LiveApi;
import com.zenlalia.android.repository.gift.GiftRemoteService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepoModule_ProvideGiftRemoteServiceFactory implements Factory<GiftRemoteService> {
  private final RepoModule module;

  private final Provider<LiveApi> liveApiProvider;

  public RepoModule_ProvideGiftRemoteServiceFactory(RepoModule module, Provider<LiveApi> liveApiProvider) {
    this.module = module;
    this.liveApiProvider = liveApiProvider;
  }

  @Override
  public GiftRemoteService get() {
    // A LiveApi is resolved again on every call, and no service instance is kept between calls.
    GiftRemoteService provided = module.provideGiftRemoteService(liveApiProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
