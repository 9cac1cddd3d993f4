/*
 * Supplies a GeneralAlertDialogFragment by passing the SplashActivity from its provider to
 * SplashModule.provideErrorDialog. Every get() fetches the activity and calls the module again.
 */
package com.zenlalia.android.ui.splash.injection;

import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment;
import com.zenlalia.android.ui.splash.SplashActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashModule_ProvideNetworkErrorDialogFactory implements Factory<GeneralAlertDialogFragment> {
  private final SplashModule module;

  private final Provider<SplashActivity> activityProvider;

  public SplashModule_ProvideNetworkErrorDialogFactory(SplashModule module,
      Provider<SplashActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public GeneralAlertDialogFragment get() {
    GeneralAlertDialogFragment provided = module.provideErrorDialog(activityProvider.get());
    // A null from the module becomes a NullPointerException here, at the point of injection,
    // instead of surfacing later where the dialog is used.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
