package com.zenlalia.android.di.modules;

import android.content.Context;
import com.squareup.moshi.Moshi;
import com.zenlalia.android.repository.UserMeStore;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The signed-in user's store.
 */
public final class RepoModule_ProvideUserMeStoreFactory implements Factory<UserMeStore> {
  private final RepoModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  public RepoModule_ProvideUserMeStoreFactory(
      RepoModule module,
      Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public UserMeStore get() {
    return provideUserMeStore(module, contextProvider.get(), moshiProvider.get());
  }

  public static RepoModule_ProvideUserMeStoreFactory create(
      RepoModule module,
      Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    return new RepoModule_ProvideUserMeStoreFactory(module, contextProvider, moshiProvider);
  }

  public static UserMeStore provideUserMeStore(RepoModule instance, Context context, Moshi moshi) {
    UserMeStore provided = instance.provideUserMeStore(context, moshi);
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
