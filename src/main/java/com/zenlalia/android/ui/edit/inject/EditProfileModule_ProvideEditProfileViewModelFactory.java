/*
 * Dagger factory that produces the edit-profile ViewModel. Each get call first resolves a view and
 * a model from their providers, then passes both to the module, so building a ViewModel always
 * builds its dependencies first.
 */
package com.zenlalia.android.ui.edit.inject;

import androidx.lifecycle.ViewModel;

import com.zenlalia.android.ui.edit.model.EditProfileModel;
import com.zenlalia.android.ui.edit.view.EditProfileView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileModule_ProvideEditProfileViewModelFactory implements Factory<ViewModel> {
  private final EditProfileModule module;

  private final Provider<EditProfileView> viewProvider;

  private final Provider<EditProfileModel> modelProvider;

  public EditProfileModule_ProvideEditProfileViewModelFactory(EditProfileModule module,
      Provider<EditProfileView> viewProvider, Provider<EditProfileModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ViewModel get() {
    ViewModel model = module.provideEditProfileViewModel(viewProvider.get(), modelProvider.get());
    // A null result throws NullPointerException because the provides method is not Nullable. The
    // declared type is the base ViewModel class.
    if (model == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return model;
  }
}
