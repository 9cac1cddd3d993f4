/*
 * Declares a Dagger subcomponent that injects a PanelFragment using PanelModule. Through its
 * nested AndroidInjector.Factory, one subcomponent is created for each PanelFragment being
 * injected.
 */
package com.zenlalia.android.ui.main.injection;

import com.zenlalia.android.ui.draggable.panel.PanelFragment;
import com.zenlalia.android.ui.draggable.panel.inject.PanelModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class DraggableFragmentBuilder_BindPanelFragment$app_productionRelease {
  /**
   * Private, so the outer class only namespaces the nested interfaces.
   */
  private DraggableFragmentBuilder_BindPanelFragment$app_productionRelease() {}

  @Subcomponent(modules = PanelModule.class)
  public interface PanelFragmentSubcomponent extends AndroidInjector<PanelFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PanelFragment> {}
  }
}
