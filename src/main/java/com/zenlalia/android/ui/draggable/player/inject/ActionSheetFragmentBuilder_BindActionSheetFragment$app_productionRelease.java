/*
 * Declares the Dagger subcomponent through which an ActionSheetFragment is injected, along with a
 * factory interface that creates it for a given fragment instance.
 */
package com.zenlalia.android.ui.draggable.player.inject;

import com.zenlalia.android.ui.draggable.player.ActionSheetFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class ActionSheetFragmentBuilder_BindActionSheetFragment$app_productionRelease {
  /**
   * The private constructor keeps the outer class from being instantiated, so it only holds the
   * nested interfaces.
   */
  private ActionSheetFragmentBuilder_BindActionSheetFragment$app_productionRelease() {
  }

  /**
   * Declares no modules of its own.
   */
  @Subcomponent
  public interface ActionSheetFragmentSubcomponent extends AndroidInjector<ActionSheetFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ActionSheetFragment> {
    }
  }
}
