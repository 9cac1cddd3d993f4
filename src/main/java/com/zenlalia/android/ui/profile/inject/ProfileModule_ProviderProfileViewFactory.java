/*
 * Supplies a ProfileView on each get() by asking the fragment provider for the current
 * ProfileFragment and passing it to ProfileModule.provideProfileView. A null from the module is
 * rejected with a NullPointerException, so that method must always return a view.
 */
package com.zenlalia.android.ui.profile.inject;

import com.zenlalia.android.ui.profile.ProfileFragment;
import com.zenlalia.android.ui.profile.viewmodel.ProfileView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileModule_ProviderProfileViewFactory implements Factory<ProfileView> {
  private final ProfileModule module;

  private final Provider<ProfileFragment> fragmentProvider;

  public ProfileModule_ProviderProfileViewFactory(ProfileModule module,
      Provider<ProfileFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ProfileView get() {
    ProfileView result = module.provideProfileView(fragmentProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }
}
