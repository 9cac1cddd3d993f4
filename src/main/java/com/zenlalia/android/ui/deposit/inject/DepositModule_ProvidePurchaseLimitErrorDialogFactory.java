/*
 * Dagger factory that returns the GeneralAlertDialogFragment built by
 * DepositModule.createPurchaseLimitDialog from the Context its provider supplies. Each get() makes
 * a new call to the module.
 */
package com.zenlalia.android.ui.deposit.inject;

import android.content.Context;

import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepositModule_ProvidePurchaseLimitErrorDialogFactory implements Factory<GeneralAlertDialogFragment> {
  private final DepositModule module;

  private final Provider<Context> contextProvider;

  public DepositModule_ProvidePurchaseLimitErrorDialogFactory(DepositModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GeneralAlertDialogFragment get() {
    GeneralAlertDialogFragment provided = module.createPurchaseLimitDialog(contextProvider.get());
    // A null from the module ends the call with a NullPointerException instead of a returned null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
