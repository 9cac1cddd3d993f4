/*
 * Builds a BroadcastConfigView on each get by passing the activity from its provider to the
 * module's provideBroadcastConfigView.
 */
package com.zenlalia.android.ui.config.inejct;

import com.zenlalia.android.ui.config.BroadcastConfigActivity;
import com.zenlalia.android.ui.config.viewmodel.BroadcastConfigView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BroadcastConfigModule_ProvideBroadcastConfigViewFactory implements Factory<BroadcastConfigView> {
  private final BroadcastConfigModule module;

  private final Provider<BroadcastConfigActivity> activityProvider;

  public BroadcastConfigModule_ProvideBroadcastConfigViewFactory(
      BroadcastConfigModule module, Provider<BroadcastConfigActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BroadcastConfigView get() {
    // The activity is taken from the provider at call time, so the view is tied to whatever
    // activity that provider currently returns.
    BroadcastConfigView view = module.provideBroadcastConfigView(activityProvider.get());
    if (view == null) {
      // A null view fails here rather than at its first use.
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return view;
  }
}
