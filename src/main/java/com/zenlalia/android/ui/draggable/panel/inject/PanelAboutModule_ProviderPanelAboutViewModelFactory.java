/*
 * Supplies the about panel's ViewModel by taking a PanelAboutView from its provider and passing it
 * to PanelAboutModule.providePanelAboutViewModel, returning the result under the general ViewModel
 * type.
 */
package com.zenlalia.android.ui.draggable.panel.inject;

import androidx.lifecycle.ViewModel;

import com.zenlalia.android.ui.draggable.panel.viewmodel.PanelAboutView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PanelAboutModule_ProviderPanelAboutViewModelFactory implements Factory<ViewModel> {
  private final PanelAboutModule module;

  private final Provider<PanelAboutView> viewProvider;

  public PanelAboutModule_ProviderPanelAboutViewModelFactory(
      PanelAboutModule module, Provider<PanelAboutView> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ViewModel get() {
    ViewModel instance = module.providePanelAboutViewModel(viewProvider.get());
    // A null from the module stops injection here with a NullPointerException, so a null ViewModel
    // is never handed on to fail later.
    if (instance == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }
}
