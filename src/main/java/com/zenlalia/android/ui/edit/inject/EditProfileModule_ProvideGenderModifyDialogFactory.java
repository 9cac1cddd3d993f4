/*
 * Dagger factory that supplies a general alert dialog fragment, which the module builds from the
 * edit-profile fragment returned by its provider on each get call.
 */
package com.zenlalia.android.ui.edit.inject;

import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment;
import com.zenlalia.android.ui.edit.EditProfileFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileModule_ProvideGenderModifyDialogFactory implements Factory<GeneralAlertDialogFragment> {
  private final EditProfileModule module;

  private final Provider<EditProfileFragment> fragmentProvider;

  public EditProfileModule_ProvideGenderModifyDialogFactory(EditProfileModule module,
      Provider<EditProfileFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public GeneralAlertDialogFragment get() {
    GeneralAlertDialogFragment fragment = module.provideGeneralAlertDialog(fragmentProvider.get());
    // A null dialog throws NullPointerException, since the module method is not declared Nullable,
    // so callers can show the dialog without checking it.
    if (fragment == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return fragment;
  }
}
