/*
 * Supplies the GeneralAlertDialogFragment built by the module's provideOverlayDialog, using the
 * activity fetched from its provider.
 */
package com.zenlalia.android.ui.config.inejct;

import com.zenlalia.android.ui.config.BroadcastConfigActivity;
import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BroadcastConfigModule_ProvideOpenFloatingPermissionDialogFactory implements Factory<GeneralAlertDialogFragment> {
  private final BroadcastConfigModule module;

  private final Provider<BroadcastConfigActivity> activityProvider;

  public BroadcastConfigModule_ProvideOpenFloatingPermissionDialogFactory(
      BroadcastConfigModule module, Provider<BroadcastConfigActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public GeneralAlertDialogFragment get() {
    // The module is called again on each get, so any reuse of one dialog instance comes from the
    // module or the binding's scope, not from this factory.
    GeneralAlertDialogFragment fragment = module.provideOverlayDialog(activityProvider.get());
    if (fragment == null) {
      // A null dialog fails here rather than later when it is shown.
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return fragment;
  }
}
