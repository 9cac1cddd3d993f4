/*
 * Declares the dagger.android subcomponent that injects a PanelChatRoomFragment with bindings from
 * PanelChatRoomModule. Its Factory creates a subcomponent for each fragment instance passed to it.
 */
package com.zenlalia.android.ui.draggable.panel.inject;

import com.zenlalia.android.ui.draggable.panel.PanelChatRoomFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class PanelFragmentBuilder_BindPanelChatRoomFragment$app_productionRelease {
  /**
   * The private constructor keeps this holder from being instantiated or subclassed from outside.
   */
  private PanelFragmentBuilder_BindPanelChatRoomFragment$app_productionRelease() {}

  @Subcomponent(modules = PanelChatRoomModule.class)
  public interface PanelChatRoomFragmentSubcomponent extends AndroidInjector<PanelChatRoomFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PanelChatRoomFragment> {}
  }
}
