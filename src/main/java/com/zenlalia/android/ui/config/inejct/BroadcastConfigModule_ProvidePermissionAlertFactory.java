/*
 * Supplies a PermissionAlertDialogFragment from the module's providePermissionAlertDialog, which
 * takes no arguments, so this factory holds no providers.
 */
package com.zenlalia.android.ui.config.inejct;

import com.zenlalia.android.ui.config.PermissionAlertDialogFragment;

import dagger.internal.Factory;

public final class BroadcastConfigModule_ProvidePermissionAlertFactory implements Factory<PermissionAlertDialogFragment> {
  private final BroadcastConfigModule module;

  public BroadcastConfigModule_ProvidePermissionAlertFactory(BroadcastConfigModule module) {
    this.module = module;
  }

  @Override
  public PermissionAlertDialogFragment get() {
    // Each get asks the module again; whether that yields a fresh dialog is up to the module.
    PermissionAlertDialogFragment fragment = module.providePermissionAlertDialog();
    if (fragment == null) {
      // A null dialog fails here rather than when shown.
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return fragment;
  }
}
