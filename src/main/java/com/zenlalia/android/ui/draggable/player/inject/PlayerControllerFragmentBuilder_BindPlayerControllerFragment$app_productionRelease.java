/*
 * Declares the Dagger subcomponent that injects PlayerControllerFragment and installs
 * PlayerControllerModule, so that module's bindings are available when the fragment is injected.
 */
package com.zenlalia.android.ui.draggable.player.inject;

import com.zenlalia.android.ui.draggable.player.PlayerControllerFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class PlayerControllerFragmentBuilder_BindPlayerControllerFragment$app_productionRelease {
  /**
   * The private constructor keeps the class from being instantiated, so it only holds the nested
   * interfaces.
   */
  private PlayerControllerFragmentBuilder_BindPlayerControllerFragment$app_productionRelease() {
  }

  @Subcomponent(modules = PlayerControllerModule.class)
  public interface PlayerControllerFragmentSubcomponent extends AndroidInjector<PlayerControllerFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PlayerControllerFragment> {
    }
  }
}
