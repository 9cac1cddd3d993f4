/*
 * Builds the gift panel's ViewModel by taking a GiftManager and a PanelGiftCommonCase from their
 * providers and passing both to PanelModule.providePanelGiftViewModel. The result is returned
 * under the general ViewModel type.
 */
package com.zenlalia.android.ui.draggable.panel.inject;

import androidx.lifecycle.ViewModel;

import com.zenlalia.android.repository.gift.GiftManager;
import com.zenlalia.android.ui.draggable.interator.PanelGiftCommonCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PanelModule_ProviderPanelGiftViewModelFactory implements Factory<ViewModel> {
  private final PanelModule module;

  private final Provider<GiftManager> giftManagerProvider;

  private final Provider<PanelGiftCommonCase> commonCaseProvider;

  public PanelModule_ProviderPanelGiftViewModelFactory(
      PanelModule module,
      Provider<GiftManager> giftManagerProvider,
      Provider<PanelGiftCommonCase> commonCaseProvider) {
    this.module = module;
    this.giftManagerProvider = giftManagerProvider;
    this.commonCaseProvider = commonCaseProvider;
  }

  @Override
  public ViewModel get() {
    // The gift manager is resolved before the common case, because Java evaluates arguments left
    // to right. If the module returns null, a NullPointerException is thrown instead of returning
    // it.
    ViewModel instance =
        module.providePanelGiftViewModel(giftManagerProvider.get(), commonCaseProvider.get());
    if (instance == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }
}
