/*
 * Assembles the PlayerModel from the user store, the two API clients and an Android Context. Each
 * of these is fetched from its provider on every get and passed to PlayerModule. The player view
 * model factory then takes this PlayerModel alongside the PlayerView.
 */
package com.zenlalia.android.ui.draggable.player.inject;

import android.content.Context;

import com.zenlalia.android.api.AppApi;
import com.zenlalia.android.api.ExternalApi;
import com.zenlalia.android.repository.UserMeStore;
import com.zenlalia.android.ui.draggable.player.model.PlayerModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerModule_ProviderPlayerModelFactory implements Factory<PlayerModel> {
  private final PlayerModule module;

  private final Provider<UserMeStore> userMeStoreProvider;

  private final Provider<AppApi> appApiProvider;

  private final Provider<ExternalApi> externalApiProvider;

  private final Provider<Context> contextProvider;

  public PlayerModule_ProviderPlayerModelFactory(PlayerModule module,
      Provider<UserMeStore> userMeStoreProvider, Provider<AppApi> appApiProvider,
      Provider<ExternalApi> externalApiProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.userMeStoreProvider = userMeStoreProvider;
    this.appApiProvider = appApiProvider;
    this.externalApiProvider = externalApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayerModel get() {
    // Providers are read in argument order (user store, AppApi, ExternalApi, then Context), so a
    // failure in an earlier one stops the later ones from being fetched. A null model throws
    // NullPointerException.
    PlayerModel model = module.providePlayerModel(userMeStoreProvider.get(), appApiProvider.get(), externalApiProvider.get(), contextProvider.get());
    if (model == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return model;
  }
}
