/*
 * Declares a Dagger subcomponent that injects an EditProfileFragment with bindings from two
 * modules, EditProfileModule and PhotoChooserModule, both visible inside it. The nested
 * AndroidInjector.Factory creates one subcomponent per fragment.
 */
package com.zenlalia.android.ui.main.injection;

import com.zenlalia.android.ui.edit.EditProfileFragment;
import com.zenlalia.android.ui.edit.inject.EditProfileModule;
import com.zenlalia.android.ui.photo.injection.PhotoChooserModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class MainFragmentBuilder_ContributeEditProfileFragment$app_productionRelease {
  /**
   * Private, because only the nested interfaces are meant to be used.
   */
  private MainFragmentBuilder_ContributeEditProfileFragment$app_productionRelease() {}

  @Subcomponent(modules = {EditProfileModule.class, PhotoChooserModule.class})
  public interface EditProfileFragmentSubcomponent extends AndroidInjector<EditProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditProfileFragment> {}
  }
}
