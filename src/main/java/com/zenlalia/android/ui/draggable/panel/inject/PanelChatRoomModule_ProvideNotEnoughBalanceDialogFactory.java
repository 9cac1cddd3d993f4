/*
 * Supplies the GeneralAlertDialogFragment that
 * PanelChatRoomModule.provideInsufficientBalanceDialog builds from a Context taken from its
 * provider, and fails with a NullPointerException if the module returns null.
 */
package com.zenlalia.android.ui.draggable.panel.inject;

import android.content.Context;

import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PanelChatRoomModule_ProvideNotEnoughBalanceDialogFactory
    implements Factory<GeneralAlertDialogFragment> {
  private final PanelChatRoomModule module;

  private final Provider<Context> contextProvider;

  public PanelChatRoomModule_ProvideNotEnoughBalanceDialogFactory(
      PanelChatRoomModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GeneralAlertDialogFragment get() {
    GeneralAlertDialogFragment instance =
        module.provideInsufficientBalanceDialog(contextProvider.get());
    if (instance == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }
}
