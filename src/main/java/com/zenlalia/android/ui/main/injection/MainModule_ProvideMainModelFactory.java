/*
 * Builds a MainModel for injection by reading one value from each of six providers and passing
 * them to MainModule.provideMainModel. The providers are fixed at construction, and every get()
 * asks them again, so whether instances are shared depends on the providers, not on this class.
 */
package com.zenlalia.android.ui.main.injection;

import com.zenlalia.android.api.AppApi;
import com.zenlalia.android.api.LiveApi;
import com.zenlalia.android.config.AppConfig;
import com.zenlalia.android.repository.AppStore;
import com.zenlalia.android.repository.FollowStateStore;
import com.zenlalia.android.repository.UserMeStore;
import com.zenlalia.android.ui.main.model.MainModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainModule_ProvideMainModelFactory implements Factory<MainModel> {
  private final MainModule module;

  private final Provider<AppApi> appApiProvider;

  private final Provider<LiveApi> liveApiProvider;

  private final Provider<FollowStateStore> followStateStoreProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AppStore> appStoreProvider;

  private final Provider<UserMeStore> userMeStoreProvider;

  public MainModule_ProvideMainModelFactory(MainModule module, Provider<AppApi> appApiProvider,
      Provider<LiveApi> liveApiProvider, Provider<FollowStateStore> followStateStoreProvider,
      Provider<AppConfig> appConfigProvider, Provider<AppStore> appStoreProvider,
      Provider<UserMeStore> userMeStoreProvider) {
    this.module = module;
    this.appApiProvider = appApiProvider;
    this.liveApiProvider = liveApiProvider;
    this.followStateStoreProvider = followStateStoreProvider;
    this.appConfigProvider = appConfigProvider;
    this.appStoreProvider = appStoreProvider;
    this.userMeStoreProvider = userMeStoreProvider;
  }

  @Override
  public MainModel get() {
    // Providers are read in the order of provideMainModel's parameters, and a provider that throws
    // stops the build before the module is called.
    MainModel instance = module.provideMainModel(appApiProvider.get(), liveApiProvider.get(),
        followStateStoreProvider.get(), appConfigProvider.get(), appStoreProvider.get(),
        userMeStoreProvider.get());
    // A null from the module becomes an immediate NullPointerException here instead of reaching
    // the injected class.
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }
}
