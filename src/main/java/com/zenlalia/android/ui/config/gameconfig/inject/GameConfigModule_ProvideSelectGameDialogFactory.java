/*
 * Supplies the GeneralAlertDialogFragment made by the module's provideNoSelectAppDialog, using the
 * activity taken from its provider.
 */
package com.zenlalia.android.ui.config.gameconfig.inject;

import com.zenlalia.android.ui.config.BroadcastConfigActivity;
import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameConfigModule_ProvideSelectGameDialogFactory implements Factory<GeneralAlertDialogFragment> {
  private final GameConfigModule module;

  private final Provider<BroadcastConfigActivity> activityProvider;

  public GameConfigModule_ProvideSelectGameDialogFactory(
      GameConfigModule module, Provider<BroadcastConfigActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public GeneralAlertDialogFragment get() {
    // Each get asks the module again, so whether callers share one dialog or receive separate ones
    // depends on the module, not on this factory.
    GeneralAlertDialogFragment fragment = module.provideNoSelectAppDialog(activityProvider.get());
    if (fragment == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return fragment;
  }
}
