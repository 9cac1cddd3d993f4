/*
 * Supplies the PanelView by handing the PanelFragment from its provider to
 * PanelModule.providePanelView, and rejects a null result with a NullPointerException.
 */
package com.zenlalia.android.ui.draggable.panel.inject;

import com.zenlalia.android.ui.draggable.panel.PanelFragment;
import com.zenlalia.android.ui.draggable.panel.viewmodel.PanelView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PanelModule_ProviderPanelViewFactory
    implements Factory<PanelView> {
  private final PanelModule module;

  private final Provider<PanelFragment> fragmentProvider;

  public PanelModule_ProviderPanelViewFactory(
      PanelModule module, Provider<PanelFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PanelView get() {
    // The view is built straight from the fragment, so the PanelFragment provider must be able to
    // supply it when get() runs.
    PanelView instance = module.providePanelView(fragmentProvider.get());
    if (instance == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }
}
