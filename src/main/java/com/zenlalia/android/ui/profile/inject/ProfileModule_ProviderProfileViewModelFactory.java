/*
 * Produces the profile screen's ViewModel, typed only as the androidx ViewModel base. It takes a
 * ProfileView and a ProfileModel from their providers and passes them to
 * ProfileModule.provideProfileViewModel. Every get() calls both providers again, the view first
 * and then the model. A null from the module raises a NullPointerException rather than reaching
 * the caller.
 */
package com.zenlalia.android.ui.profile.inject;

import androidx.lifecycle.ViewModel;

import com.zenlalia.android.ui.profile.model.ProfileModel;
import com.zenlalia.android.ui.profile.viewmodel.ProfileView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileModule_ProviderProfileViewModelFactory implements Factory<ViewModel> {
  private final ProfileModule module;

  private final Provider<ProfileView> profileViewProvider;

  private final Provider<ProfileModel> profileModelProvider;

  public ProfileModule_ProviderProfileViewModelFactory(ProfileModule module,
      Provider<ProfileView> profileViewProvider, Provider<ProfileModel> profileModelProvider) {
    this.module = module;
    this.profileViewProvider = profileViewProvider;
    this.profileModelProvider = profileModelProvider;
  }

  @Override
  public ViewModel get() {
    ViewModel result = module.provideProfileViewModel(profileViewProvider.get(), profileModelProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }
}
