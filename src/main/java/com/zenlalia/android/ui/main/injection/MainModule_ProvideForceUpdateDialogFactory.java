/*
 * Supplies a GeneralAlertDialogFragment built by MainModule.provideForceUpdateDialog from the
 * Context its provider returns.
 */
package com.zenlalia.android.ui.main.injection;

import android.content.Context;

import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainModule_ProvideForceUpdateDialogFactory implements Factory<GeneralAlertDialogFragment> {
  private final MainModule module;

  private final Provider<Context> contextProvider;

  public MainModule_ProvideForceUpdateDialogFactory(MainModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GeneralAlertDialogFragment get() {
    // The module is called afresh on each get. A null dialog is turned into a NullPointerException
    // rather than returned, so callers can show the result without checking it.
    GeneralAlertDialogFragment instance = module.provideForceUpdateDialog(contextProvider.get());
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }
}
