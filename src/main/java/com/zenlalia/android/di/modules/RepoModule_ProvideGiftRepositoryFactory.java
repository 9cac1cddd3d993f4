package com.zenlalia.android.di.modules;

import com.zenlalia.android.api.LiveApi;
import com.zenlalia.android.repository.gift.GiftManager;
import com.zenlalia.android.repository.gift.GiftRemoteService;
import com.zenlalia.android.repository.gift.GiftRepo;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The gift manager over the local cache and the remote service.
 */
public final class RepoModule_ProvideGiftRepositoryFactory implements Factory<GiftManager> {
  private final RepoModule module;

  private final Provider<GiftRepo> giftLocalDataSourceProvider;

  private final Provider<GiftRemoteService> giftRemoteServiceProvider;

  private final Provider<LiveApi> liveApiProvider;

  public RepoModule_ProvideGiftRepositoryFactory(
      RepoModule module,
      Provider<GiftRepo> giftLocalDataSourceProvider,
      Provider<GiftRemoteService> giftRemoteServiceProvider,
      Provider<LiveApi> liveApiProvider) {
    this.module = module;
    this.giftLocalDataSourceProvider = giftLocalDataSourceProvider;
    this.giftRemoteServiceProvider = giftRemoteServiceProvider;
    this.liveApiProvider = liveApiProvider;
  }

  @Override
  public GiftManager get() {
    return provideGiftRepository(module, giftLocalDataSourceProvider.get(), giftRemoteServiceProvider.get(), liveApiProvider.get());
  }

  public static RepoModule_ProvideGiftRepositoryFactory create(
      RepoModule module,
      Provider<GiftRepo> giftLocalDataSourceProvider,
      Provider<GiftRemoteService> giftRemoteServiceProvider,
      Provider<LiveApi> liveApiProvider) {
    return new RepoModule_ProvideGiftRepositoryFactory(module, giftLocalDataSourceProvider, giftRemoteServiceProvider, liveApiProvider);
  }

  public static GiftManager provideGiftRepository(RepoModule instance, GiftRepo giftLocalDataSource, GiftRemoteService giftRemoteService, LiveApi liveApi) {
    GiftManager provided = instance.provideGiftRepository(giftLocalDataSource, giftRemoteService, liveApi);
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
