package com.zenlalia.android.ui.main.injection;

import com.zenlalia.android.ui.edit.EditProfileFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This is a holder only, and the private constructor blocks instances. The nested Factory builds
 * an injector for each EditProfileFragment.
 */
public abstract class MainFragmentBuilder_ContributeEditProfileFragment$app_productionRelease {
  private MainFragmentBuilder_ContributeEditProfileFragment$app_productionRelease() {}

  public interface EditProfileFragmentSubcomponent extends AndroidInjector<EditProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditProfileFragment> {}
  }
}
