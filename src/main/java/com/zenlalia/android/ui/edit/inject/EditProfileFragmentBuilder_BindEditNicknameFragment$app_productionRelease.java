/*
 * Dagger subcomponent declaration that lets the nickname-editing fragment be injected with
 * bindings from its module. The private constructor blocks instantiation, and the nested factory
 * creates one subcomponent per fragment.
 */
package com.zenlalia.android.ui.edit.inject;

import com.zenlalia.android.ui.edit.nickname.EditNicknameFragment;
import com.zenlalia.android.ui.edit.nickname.inject.EditNicknameModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class EditProfileFragmentBuilder_BindEditNicknameFragment$app_productionRelease {
  private EditProfileFragmentBuilder_BindEditNicknameFragment$app_productionRelease() {}

  @Subcomponent(modules = EditNicknameModule.class)
  public interface EditNicknameFragmentSubcomponent extends AndroidInjector<EditNicknameFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditNicknameFragment> {}
  }
}
