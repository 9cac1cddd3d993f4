/*
 * Adapts the PlayerFragment from fragmentProvider into a PlayerView through PlayerModule, and that
 * PlayerView is what the player view model factory receives. A null result throws
 * NullPointerException.
 */
package com.zenlalia.android.ui.draggable.player.inject;

import com.zenlalia.android.ui.draggable.player.PlayerFragment;
import com.zenlalia.android.ui.draggable.player.viewmodel.PlayerView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerModule_ProviderPlayerViewFactory implements Factory<PlayerView> {
  private final PlayerModule module;

  private final Provider<PlayerFragment> fragmentProvider;

  public PlayerModule_ProviderPlayerViewFactory(PlayerModule module,
      Provider<PlayerFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PlayerView get() {
    PlayerView view = module.providePlayerView(fragmentProvider.get());
    if (view == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return view;
  }
}
