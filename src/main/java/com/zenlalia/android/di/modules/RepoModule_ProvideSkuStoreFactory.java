package com.zenlalia.android.di.modules;

import android.content.Context;
import com.squareup.moshi.Moshi;
import com.zenlalia.android.repository.SkuStore;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The store of the Play product details.
 */
public final class RepoModule_ProvideSkuStoreFactory implements Factory<SkuStore> {
  private final RepoModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  public RepoModule_ProvideSkuStoreFactory(
      RepoModule module,
      Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public SkuStore get() {
    return provideSkuStore(module, contextProvider.get(), moshiProvider.get());
  }

  public static RepoModule_ProvideSkuStoreFactory create(
      RepoModule module,
      Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    return new RepoModule_ProvideSkuStoreFactory(module, contextProvider, moshiProvider);
  }

  public static SkuStore provideSkuStore(RepoModule instance, Context context, Moshi moshi) {
    SkuStore provided = instance.provideSkuStore(context, moshi);
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
