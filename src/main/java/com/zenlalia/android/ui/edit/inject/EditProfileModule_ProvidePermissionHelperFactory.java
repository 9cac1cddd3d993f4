/*
 * Dagger factory that supplies a permission helper, which the module builds from the edit-profile
 * fragment returned by its provider on every get call.
 */
package com.zenlalia.android.ui.edit.inject;

import com.zenlalia.android.ui.edit.EditProfileFragment;
import com.zenlalia.android.utils.permission.PermissionHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileModule_ProvidePermissionHelperFactory implements Factory<PermissionHelper> {
  private final EditProfileModule module;

  private final Provider<EditProfileFragment> fragmentProvider;

  public EditProfileModule_ProvidePermissionHelperFactory(EditProfileModule module,
      Provider<EditProfileFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PermissionHelper get() {
    PermissionHelper helper = module.providePermissionHelper(fragmentProvider.get());
    // The module must not return null here; a null helper throws NullPointerException before it
    // reaches any caller.
    if (helper == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return helper;
  }
}
