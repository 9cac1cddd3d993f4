package com.zenlalia.android.di.modules;

import android.content.Context;
import com.squareup.moshi.Moshi;
import com.zenlalia.android.api.AppApi;
import com.zenlalia.android.repository.UserStore;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The store of other users' profiles.
 */
public final class RepoModule_ProvideUserStoreFactory implements Factory<UserStore> {
  private final RepoModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<AppApi> appApiProvider;

  public RepoModule_ProvideUserStoreFactory(
      RepoModule module,
      Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider,
      Provider<AppApi> appApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
    this.appApiProvider = appApiProvider;
  }

  @Override
  public UserStore get() {
    return provideUserStore(module, contextProvider.get(), moshiProvider.get(), appApiProvider.get());
  }

  public static RepoModule_ProvideUserStoreFactory create(
      RepoModule module,
      Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider,
      Provider<AppApi> appApiProvider) {
    return new RepoModule_ProvideUserStoreFactory(module, contextProvider, moshiProvider, appApiProvider);
  }

  public static UserStore provideUserStore(RepoModule instance, Context context, Moshi moshi, AppApi appApi) {
    UserStore provided = instance.provideUserStore(context, moshi, appApi);
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
