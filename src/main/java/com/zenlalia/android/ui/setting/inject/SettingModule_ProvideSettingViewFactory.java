/*
 * Dagger factory that builds a SettingView from the SettingFragment given by its provider, calling
 * SettingModule.provideSettingView on each get; no instance is kept between calls.
 */
package com.zenlalia.android.ui.setting.inject;

import com.zenlalia.android.ui.setting.SettingFragment;
import com.zenlalia.android.ui.setting.view.SettingView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingModule_ProvideSettingViewFactory implements Factory<SettingView> {
  private final SettingModule module;

  private final Provider<SettingFragment> fragmentProvider;

  public SettingModule_ProvideSettingViewFactory(SettingModule module,
      Provider<SettingFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SettingView get() {
    SettingView view = module.provideSettingView(fragmentProvider.get());
    // A null view is refused with NullPointerException, because the @Provides method is not
    // declared @Nullable.
    if (view == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return view;
  }
}
