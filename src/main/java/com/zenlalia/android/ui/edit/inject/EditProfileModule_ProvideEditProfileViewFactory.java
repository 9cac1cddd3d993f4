/*
 * Dagger factory that produces the edit-profile view by having the module build it from the
 * fragment returned by its provider.
 */
package com.zenlalia.android.ui.edit.inject;

import com.zenlalia.android.ui.edit.EditProfileFragment;
import com.zenlalia.android.ui.edit.view.EditProfileView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileModule_ProvideEditProfileViewFactory implements Factory<EditProfileView> {
  private final EditProfileModule module;

  private final Provider<EditProfileFragment> fragmentProvider;

  public EditProfileModule_ProvideEditProfileViewFactory(EditProfileModule module,
      Provider<EditProfileFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public EditProfileView get() {
    EditProfileView view = module.provideEditProfileView(fragmentProvider.get());
    // A null view from the module is rejected with NullPointerException instead of being handed to
    // injection sites, so it fails here rather than later.
    if (view == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return view;
  }
}
