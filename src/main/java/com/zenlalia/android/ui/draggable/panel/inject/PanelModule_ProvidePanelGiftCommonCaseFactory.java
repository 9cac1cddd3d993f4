/*
 * Supplies the PanelGiftCommonCase by passing an AppApi from its provider to
 * PanelModule.providePanelGiftCommonCase. PanelModule_ProviderPanelGiftViewModelFactory can take
 * this value through its commonCaseProvider.
 */
package com.zenlalia.android.ui.draggable.panel.inject;

import com.zenlalia.android.api.AppApi;
import com.zenlalia.android.ui.draggable.interator.PanelGiftCommonCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PanelModule_ProvidePanelGiftCommonCaseFactory implements Factory<PanelGiftCommonCase> {
  private final PanelModule module;

  private final Provider<AppApi> appApiProvider;

  public PanelModule_ProvidePanelGiftCommonCaseFactory(
      PanelModule module, Provider<AppApi> appApiProvider) {
    this.module = module;
    this.appApiProvider = appApiProvider;
  }

  @Override
  public PanelGiftCommonCase get() {
    // A null result from the module is turned into an immediate NullPointerException, so it never
    // reaches the gift view model.
    PanelGiftCommonCase instance = module.providePanelGiftCommonCase(appApiProvider.get());
    if (instance == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }
}
