/*
 * Supplies the SplashView by handing the SplashActivity from its provider to
 * SplashModule.provideSplashView. Each get() repeats both steps, so the result is whatever the
 * module returns for that activity.
 */
package com.zenlalia.android.ui.splash.injection;

import com.zenlalia.android.ui.splash.SplashActivity;
import com.zenlalia.android.ui.splash.viewmodel.SplashView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashModule_ProvideSplashViewFactory implements Factory<SplashView> {
  private final SplashModule module;

  private final Provider<SplashActivity> activityProvider;

  public SplashModule_ProvideSplashViewFactory(SplashModule module,
      Provider<SplashActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SplashView get() {
    SplashView provided = module.provideSplashView(activityProvider.get());
    // A null from the module fails here with NullPointerException instead of being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
