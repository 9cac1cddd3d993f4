/*
 * Declares a Dagger subcomponent that injects a ProfileFragment using ProfileModule. The nested
 * AndroidInjector.Factory builds a separate subcomponent for each ProfileFragment instance.
 */
package com.zenlalia.android.ui.main.injection;

import com.zenlalia.android.ui.profile.ProfileFragment;
import com.zenlalia.android.ui.profile.inject.ProfileModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class MainFragmentBuilder_ContributeProfileFragment$app_productionRelease {
  /**
   * Private, so nothing can instantiate this namespace-only class.
   */
  private MainFragmentBuilder_ContributeProfileFragment$app_productionRelease() {}

  @Subcomponent(modules = ProfileModule.class)
  public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileFragment> {}
  }
}
