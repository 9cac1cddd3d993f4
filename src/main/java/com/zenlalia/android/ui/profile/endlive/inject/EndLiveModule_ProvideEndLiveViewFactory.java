/*
 * Dagger factory that builds the end-live view from the EndLiveActivity supplied by its provider,
 * delegating to the module's provideEndLiveView on each get().
 */
package com.zenlalia.android.ui.profile.endlive.inject;

import com.zenlalia.android.ui.profile.endlive.EndLiveActivity;
import com.zenlalia.android.ui.profile.endlive.view.EndLiveView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EndLiveModule_ProvideEndLiveViewFactory implements Factory<EndLiveView> {
  private final EndLiveModule module;

  private final Provider<EndLiveActivity> activityProvider;

  public EndLiveModule_ProvideEndLiveViewFactory(EndLiveModule module,
                                                 Provider<EndLiveActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public EndLiveView get() {
    EndLiveView proxyResult = module.provideEndLiveView(activityProvider.get());
    // A null view is rejected with a NullPointerException, as the provide method is declared
    // non-null.
    if (proxyResult == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return proxyResult;
  }
}
