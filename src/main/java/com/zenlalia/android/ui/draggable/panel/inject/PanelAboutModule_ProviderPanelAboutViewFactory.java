/*
 * Supplies a PanelAboutView by handing the PanelAboutFragment from its provider to
 * PanelAboutModule.providePanelAboutView, and throws a NullPointerException instead of returning
 * null, so Dagger can wire the view into what needs it.
 */
package com.zenlalia.android.ui.draggable.panel.inject;

import com.zenlalia.android.ui.draggable.panel.PanelAboutFragment;
import com.zenlalia.android.ui.draggable.panel.viewmodel.PanelAboutView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PanelAboutModule_ProviderPanelAboutViewFactory implements Factory<PanelAboutView> {
  private final PanelAboutModule module;

  private final Provider<PanelAboutFragment> fragmentProvider;

  public PanelAboutModule_ProviderPanelAboutViewFactory(
      PanelAboutModule module, Provider<PanelAboutFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PanelAboutView get() {
    // Nothing is cached in this class: each get() asks the fragment provider and the module again.
    PanelAboutView instance = module.providePanelAboutView(fragmentProvider.get());
    if (instance == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }
}
