/*
 * Declares the Dagger subcomponent that injects SplashActivity using SplashModule, and the factory
 * that creates one subcomponent per activity instance.
 */
package com.zenlalia.android.di.modules.builder;

import com.zenlalia.android.ui.splash.SplashActivity;
import com.zenlalia.android.ui.splash.injection.SplashModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindSplashActivity {
  private ActivityBuilder_BindSplashActivity() {}

  @Subcomponent(modules = SplashModule.class)
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashActivity> {}
  }
}
