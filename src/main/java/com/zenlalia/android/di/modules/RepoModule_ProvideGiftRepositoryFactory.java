/*
 * Supplies GiftManager, the point where the gift pieces meet. It resolves a GiftRepo, a
 * GiftRemoteService and a LiveApi and passes them, in that order, to the module's
 * provideGiftRepository; a null result throws NullPointerException.
 */
package com.zenlalia.android.di.modules;

import com.zenlalia.android.api.LiveApi;
import com.zenlalia.android.repository.gift.GiftManager;
import com.zenlalia.android.repository.gift.GiftRemoteService;
import com.zenlalia.android.repository.gift.GiftRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepoModule_ProvideGiftRepositoryFactory implements Factory<GiftManager> {
  private final RepoModule module;

  private final Provider<GiftRepo> giftRepoProvider;

  private final Provider<GiftRemoteService> giftRemoteServiceProvider;

  private final Provider<LiveApi> liveApiProvider;

  public RepoModule_ProvideGiftRepositoryFactory(RepoModule module, Provider<GiftRepo> giftRepoProvider, Provider<GiftRemoteService> giftRemoteServiceProvider, Provider<LiveApi> liveApiProvider) {
    this.module = module;
    this.giftRepoProvider = giftRepoProvider;
    this.giftRemoteServiceProvider = giftRemoteServiceProvider;
    this.liveApiProvider = liveApiProvider;
  }

  @Override
  public GiftManager get() {
    // Arguments resolve left to right, so the GiftRepo is obtained before the remote service and
    // the LiveApi; each provider is asked on every call, since nothing is stored here.
    GiftManager provided = module.provideGiftRepository(giftRepoProvider.get(), giftRemoteServiceProvider.get(), liveApiProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
