package com.zenlalia.android.di.modules;

import android.content.Context;
import com.zenlalia.android.database.dao.AppDao;
import com.zenlalia.android.repository.AppStore;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The installed-apps store over the package manager and the app table.
 */
public final class RepoModule_ProvideAppStoreFactory implements Factory<AppStore> {
  private final RepoModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppDao> appDaoProvider;

  public RepoModule_ProvideAppStoreFactory(
      RepoModule module,
      Provider<Context> contextProvider,
      Provider<AppDao> appDaoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appDaoProvider = appDaoProvider;
  }

  @Override
  public AppStore get() {
    return provideAppStore(module, contextProvider.get(), appDaoProvider.get());
  }

  public static RepoModule_ProvideAppStoreFactory create(
      RepoModule module,
      Provider<Context> contextProvider,
      Provider<AppDao> appDaoProvider) {
    return new RepoModule_ProvideAppStoreFactory(module, contextProvider, appDaoProvider);
  }

  public static AppStore provideAppStore(RepoModule instance, Context context, AppDao appDao) {
    AppStore provided = instance.provideAppStore(context, appDao);
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
