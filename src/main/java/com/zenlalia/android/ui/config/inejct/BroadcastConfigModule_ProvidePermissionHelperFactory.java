/*
 * Supplies a PermissionHelper built by the module's providePermissionHelper from the activity
 * taken from its provider.
 */
package com.zenlalia.android.ui.config.inejct;

import com.zenlalia.android.ui.config.BroadcastConfigActivity;
import com.zenlalia.android.utils.permission.PermissionHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BroadcastConfigModule_ProvidePermissionHelperFactory implements Factory<PermissionHelper> {
  private final BroadcastConfigModule module;

  private final Provider<BroadcastConfigActivity> activityProvider;

  public BroadcastConfigModule_ProvidePermissionHelperFactory(
      BroadcastConfigModule module, Provider<BroadcastConfigActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public PermissionHelper get() {
    // The activity is fetched on each get, so every helper is bound to the activity the provider
    // returns at that moment.
    PermissionHelper helper = module.providePermissionHelper(activityProvider.get());
    if (helper == null) {
      // A null helper fails here rather than at its first permission check.
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return helper;
  }
}
