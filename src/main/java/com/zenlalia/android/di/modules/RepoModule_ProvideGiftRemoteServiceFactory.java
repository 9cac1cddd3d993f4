package com.zenlalia.android.di.modules;

import com.zenlalia.android.api.LiveApi;
import com.zenlalia.android.repository.gift.GiftRemoteService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Fetches the gift lists from the live API.
 */
public final class RepoModule_ProvideGiftRemoteServiceFactory implements Factory<GiftRemoteService> {
  private final RepoModule module;

  private final Provider<LiveApi> liveApiProvider;

  public RepoModule_ProvideGiftRemoteServiceFactory(
      RepoModule module,
      Provider<LiveApi> liveApiProvider) {
    this.module = module;
    this.liveApiProvider = liveApiProvider;
  }

  @Override
  public GiftRemoteService get() {
    return provideGiftRemoteService(module, liveApiProvider.get());
  }

  public static RepoModule_ProvideGiftRemoteServiceFactory create(
      RepoModule module,
      Provider<LiveApi> liveApiProvider) {
    return new RepoModule_ProvideGiftRemoteServiceFactory(module, liveApiProvider);
  }

  public static GiftRemoteService provideGiftRemoteService(RepoModule instance, LiveApi liveApi) {
    GiftRemoteService provided = instance.provideGiftRemoteService(liveApi);
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
