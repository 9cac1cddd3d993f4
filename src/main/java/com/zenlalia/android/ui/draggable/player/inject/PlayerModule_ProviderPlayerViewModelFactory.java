/*
 * Builds the player ViewModel from the UserMeStore, a PlayerView and a PlayerModel, completing the
 * chain in which the view comes from the PlayerFragment and the model from the APIs. Each
 * dependency is pulled from its provider on every get, and the result is typed as plain ViewModel.
 */
package com.zenlalia.android.ui.draggable.player.inject;

import androidx.lifecycle.ViewModel;

import com.zenlalia.android.repository.UserMeStore;
import com.zenlalia.android.ui.draggable.player.model.PlayerModel;
import com.zenlalia.android.ui.draggable.player.viewmodel.PlayerView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerModule_ProviderPlayerViewModelFactory implements Factory<ViewModel> {
  private final PlayerModule module;

  private final Provider<UserMeStore> userMeStoreProvider;

  private final Provider<PlayerView> viewProvider;

  private final Provider<PlayerModel> modelProvider;

  public PlayerModule_ProviderPlayerViewModelFactory(PlayerModule module,
      Provider<UserMeStore> userMeStoreProvider, Provider<PlayerView> viewProvider,
      Provider<PlayerModel> modelProvider) {
    this.module = module;
    this.userMeStoreProvider = userMeStoreProvider;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ViewModel get() {
    // Arguments are fetched user store first, then view, then model. A null view model throws
    // NullPointerException.
    ViewModel model = module.providePlayerViewModel(userMeStoreProvider.get(), viewProvider.get(), modelProvider.get());
    if (model == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return model;
  }
}
