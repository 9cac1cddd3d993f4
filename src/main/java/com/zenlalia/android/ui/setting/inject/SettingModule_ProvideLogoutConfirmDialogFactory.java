/*
 * Dagger factory for a GeneralAlertDialogFragment: each get call obtains the SettingFragment from
 * its provider and lets SettingModule.provideAlertDialog build the dialog for that fragment.
 */
package com.zenlalia.android.ui.setting.inject;

import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment;
import com.zenlalia.android.ui.setting.SettingFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingModule_ProvideLogoutConfirmDialogFactory implements Factory<GeneralAlertDialogFragment> {
  private final SettingModule module;

  private final Provider<SettingFragment> fragmentProvider;

  public SettingModule_ProvideLogoutConfirmDialogFactory(SettingModule module,
      Provider<SettingFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public GeneralAlertDialogFragment get() {
    GeneralAlertDialogFragment fragment = module.provideAlertDialog(fragmentProvider.get());
    // A null dialog from the module is rejected with NullPointerException, because the @Provides
    // method is not declared @Nullable.
    if (fragment == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return fragment;
  }
}
