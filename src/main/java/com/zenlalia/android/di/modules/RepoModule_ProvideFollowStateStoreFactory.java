package com.zenlalia.android.di.modules;

import com.squareup.moshi.Moshi;
import com.zenlalia.android.repository.FollowStateStore;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The follow state cache.
 */
public final class RepoModule_ProvideFollowStateStoreFactory implements Factory<FollowStateStore> {
  private final RepoModule module;

  private final Provider<Moshi> moshiProvider;

  public RepoModule_ProvideFollowStateStoreFactory(
      RepoModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public FollowStateStore get() {
    return provideFollowStateStore(module, moshiProvider.get());
  }

  public static RepoModule_ProvideFollowStateStoreFactory create(
      RepoModule module,
      Provider<Moshi> moshiProvider) {
    return new RepoModule_ProvideFollowStateStoreFactory(module, moshiProvider);
  }

  public static FollowStateStore provideFollowStateStore(RepoModule instance, Moshi moshi) {
    FollowStateStore provided = instance.provideFollowStateStore(moshi);
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
