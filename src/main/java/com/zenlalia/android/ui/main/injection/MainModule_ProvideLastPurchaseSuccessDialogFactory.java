/*
 * Supplies a GeneralAlertDialogFragment from MainModule.provideLastPurchaseDialog, given the
 * Context from its provider. It returns the same type as
 * MainModule_ProvideForceUpdateDialogFactory but calls a different module method.
 */
package com.zenlalia.android.ui.main.injection;

import android.content.Context;

import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainModule_ProvideLastPurchaseSuccessDialogFactory implements Factory<GeneralAlertDialogFragment> {
  private final MainModule module;

  private final Provider<Context> contextProvider;

  public MainModule_ProvideLastPurchaseSuccessDialogFactory(MainModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GeneralAlertDialogFragment get() {
    // A null dialog is rejected with NullPointerException instead of being handed on.
    GeneralAlertDialogFragment instance = module.provideLastPurchaseDialog(contextProvider.get());
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }
}
