package com.zenlalia.android.di.modules;

import android.content.Context;
import com.squareup.moshi.Moshi;
import com.zenlalia.android.api.AppApi;
import com.zenlalia.android.repository.SysConfigStore;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The system config store: the backend's config, which names the socket hosts.
 */
public final class RepoModule_ProvideConfigStoreFactory implements Factory<SysConfigStore> {
  private final RepoModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<AppApi> appApiProvider;

  public RepoModule_ProvideConfigStoreFactory(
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
  public SysConfigStore get() {
    return provideConfigStore(module, contextProvider.get(), moshiProvider.get(), appApiProvider.get());
  }

  public static RepoModule_ProvideConfigStoreFactory create(
      RepoModule module,
      Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider,
      Provider<AppApi> appApiProvider) {
    return new RepoModule_ProvideConfigStoreFactory(module, contextProvider, moshiProvider, appApiProvider);
  }

  public static SysConfigStore provideConfigStore(RepoModule instance, Context context, Moshi moshi, AppApi appApi) {
    SysConfigStore provided = instance.provideConfigStore(context, moshi, appApi);
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
