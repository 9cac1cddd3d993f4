/*
 * Dagger factory for the settings ViewModel: each get fetches a SettingView and a SettingModel
 * from their providers and passes both to SettingModule.provideSettingViewModel.
 */
package com.zenlalia.android.ui.setting.inject;

import androidx.lifecycle.ViewModel;

import com.zenlalia.android.ui.setting.model.SettingModel;
import com.zenlalia.android.ui.setting.view.SettingView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingModule_ProvideSettingViewModelFactory implements Factory<ViewModel> {
  private final SettingModule module;

  private final Provider<SettingView> viewProvider;

  private final Provider<SettingModel> modelProvider;

  public SettingModule_ProvideSettingViewModelFactory(SettingModule module,
      Provider<SettingView> viewProvider, Provider<SettingModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ViewModel get() {
    // The arguments go in the order view, then model, matching provideSettingViewModel; Java
    // evaluates them left to right, so the view provider is resolved first.
    ViewModel model = module.provideSettingViewModel(viewProvider.get(), modelProvider.get());
    // A null ViewModel from the module is rejected with NullPointerException.
    if (model == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return model;
  }
}
