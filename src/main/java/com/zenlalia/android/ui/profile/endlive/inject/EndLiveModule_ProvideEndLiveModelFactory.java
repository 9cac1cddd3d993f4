/*
 * Dagger factory for the end-live model: each get() takes an AppApi, a FollowStateStore and a
 * UserStore from their providers, in that order, and passes them to the module's
 * provideEndLiveModel. The model therefore depends on the API plus both stores, and the module is
 * called again on every get().
 */
package com.zenlalia.android.ui.profile.endlive.inject;

import com.zenlalia.android.api.AppApi;
import com.zenlalia.android.repository.FollowStateStore;
import com.zenlalia.android.repository.UserStore;
import com.zenlalia.android.ui.profile.endlive.model.EndLiveModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EndLiveModule_ProvideEndLiveModelFactory implements Factory<EndLiveModel> {
  private final EndLiveModule module;

  private final Provider<AppApi> appApiProvider;

  private final Provider<FollowStateStore> followStateStoreProvider;

  private final Provider<UserStore> userStoreProvider;

  public EndLiveModule_ProvideEndLiveModelFactory(EndLiveModule module,
                                                  Provider<AppApi> appApiProvider,
                                                  Provider<FollowStateStore> followStateStoreProvider,
                                                  Provider<UserStore> userStoreProvider) {
    this.module = module;
    this.appApiProvider = appApiProvider;
    this.followStateStoreProvider = followStateStoreProvider;
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public EndLiveModel get() {
    EndLiveModel proxyResult = module.provideEndLiveModel(
        appApiProvider.get(), followStateStoreProvider.get(), userStoreProvider.get());
    // Because provideEndLiveModel is not nullable, a null result is turned into a
    // NullPointerException at this point instead of surfacing later where the model is used.
    if (proxyResult == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return proxyResult;
  }
}
