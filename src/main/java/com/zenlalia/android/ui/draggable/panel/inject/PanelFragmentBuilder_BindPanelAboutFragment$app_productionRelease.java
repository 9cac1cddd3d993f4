/*
 * Declares the dagger.android subcomponent that injects a PanelAboutFragment with bindings from
 * PanelAboutModule. Its Factory creates a subcomponent for each fragment instance passed to it.
 */
package com.zenlalia.android.ui.draggable.panel.inject;

import com.zenlalia.android.ui.draggable.panel.PanelAboutFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class PanelFragmentBuilder_BindPanelAboutFragment$app_productionRelease {
  /**
   * The private constructor keeps this holder from being instantiated or subclassed from outside.
   */
  private PanelFragmentBuilder_BindPanelAboutFragment$app_productionRelease() {}

  @Subcomponent(modules = PanelAboutModule.class)
  public interface PanelAboutFragmentSubcomponent extends AndroidInjector<PanelAboutFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PanelAboutFragment> {}
  }
}
