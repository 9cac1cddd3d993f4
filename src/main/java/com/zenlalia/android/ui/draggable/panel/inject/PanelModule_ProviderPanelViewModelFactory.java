/*
 * Builds the panel ViewModel from a PanelView taken from its provider, through
 * PanelModule.providePanelViewModel. The result is returned under the general ViewModel type.
 */
package com.zenlalia.android.ui.draggable.panel.inject;

import androidx.lifecycle.ViewModel;

import com.zenlalia.android.ui.draggable.panel.viewmodel.PanelView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PanelModule_ProviderPanelViewModelFactory
    implements Factory<ViewModel> {
  private final PanelModule module;

  private final Provider<PanelView> viewProvider;

  public PanelModule_ProviderPanelViewModelFactory(
      PanelModule module, Provider<PanelView> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ViewModel get() {
    // The view is requested from its provider on every call, and nothing is cached in this class.
    ViewModel instance = module.providePanelViewModel(viewProvider.get());
    if (instance == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }
}
