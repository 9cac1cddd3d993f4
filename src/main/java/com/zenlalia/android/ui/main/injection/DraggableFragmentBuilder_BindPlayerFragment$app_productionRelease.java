/*
 * Declares a Dagger subcomponent that injects a PlayerFragment with PlayerModule bindings. The
 * nested Factory, an AndroidInjector.Factory, builds a subcomponent for each PlayerFragment
 * instance it is given.
 */
package com.zenlalia.android.ui.main.injection;

import com.zenlalia.android.ui.draggable.player.PlayerFragment;
import com.zenlalia.android.ui.draggable.player.inject.PlayerModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class DraggableFragmentBuilder_BindPlayerFragment$app_productionRelease {
  /**
   * Private constructor: the outer class is never instantiated.
   */
  private DraggableFragmentBuilder_BindPlayerFragment$app_productionRelease() {}

  @Subcomponent(modules = PlayerModule.class)
  public interface PlayerFragmentSubcomponent extends AndroidInjector<PlayerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlayerFragment> {}
  }
}
