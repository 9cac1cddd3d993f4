/*
 * Turns the PlayerControllerFragment from fragmentProvider into a PlayerControllerView through the
 * module. The controller and chat room view model factories then receive it as their view. A null
 * view aborts injection with NullPointerException.
 */
package com.zenlalia.android.ui.draggable.player.inject;

import com.zenlalia.android.ui.draggable.player.PlayerControllerFragment;
import com.zenlalia.android.ui.draggable.player.viewmodel.PlayerControllerView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerControllerModule_ProviderPlayerControllerViewFactory
    implements Factory<PlayerControllerView> {
  private final PlayerControllerModule module;

  private final Provider<PlayerControllerFragment> fragmentProvider;

  public PlayerControllerModule_ProviderPlayerControllerViewFactory(PlayerControllerModule module,
      Provider<PlayerControllerFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PlayerControllerView get() {
    PlayerControllerView view = module.providePlayerControllerView(fragmentProvider.get());
    if (view == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return view;
  }
}
