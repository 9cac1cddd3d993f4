/*
 * Builds the splash ViewModel from a SplashView and a SplashModel, both obtained from their
 * providers on every get(). It passes them to SplashModule.provideViewModel and returns the result
 * typed as the base ViewModel class.
 */
package com.zenlalia.android.ui.splash.injection;

import androidx.lifecycle.ViewModel;

import com.zenlalia.android.ui.splash.model.SplashModel;
import com.zenlalia.android.ui.splash.viewmodel.SplashView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashModule_ProvideSplashViewModelFactory implements Factory<ViewModel> {
  private final SplashModule module;

  private final Provider<SplashView> viewProvider;

  private final Provider<SplashModel> modelProvider;

  public SplashModule_ProvideSplashViewModelFactory(SplashModule module,
      Provider<SplashView> viewProvider, Provider<SplashModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ViewModel get() {
    // Java evaluates arguments left to right, so the view is obtained before the model, and an
    // exception from either provider stops creation.
    ViewModel provided = module.provideViewModel(viewProvider.get(), modelProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
