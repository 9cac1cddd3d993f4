/*
 * Builds the player controller ViewModel from the PlayerControllerView supplied by viewProvider.
 * The view is fetched on each get, and the result is returned as plain ViewModel, so a caller must
 * cast it.
 */
package com.zenlalia.android.ui.draggable.player.inject;

import androidx.lifecycle.ViewModel;

import com.zenlalia.android.ui.draggable.player.viewmodel.PlayerControllerView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerControllerModule_ProviderPlayerControllerViewModelFactory
    implements Factory<ViewModel> {
  private final PlayerControllerModule module;

  private final Provider<PlayerControllerView> viewProvider;

  public PlayerControllerModule_ProviderPlayerControllerViewModelFactory(
      PlayerControllerModule module, Provider<PlayerControllerView> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ViewModel get() {
    ViewModel model = module.providePlayerControllerViewModel(viewProvider.get());
    if (model == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return model;
  }
}
