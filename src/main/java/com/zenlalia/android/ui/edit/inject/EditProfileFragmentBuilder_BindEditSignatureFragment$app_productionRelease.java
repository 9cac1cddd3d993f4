/*
 * Dagger subcomponent declaration that lets the signature-editing fragment be injected with
 * bindings from its module. The private constructor blocks instantiation, and the nested factory
 * creates one subcomponent per fragment.
 */
package com.zenlalia.android.ui.edit.inject;

import com.zenlalia.android.ui.edit.signature.EditSignatureFragment;
import com.zenlalia.android.ui.edit.signature.inject.EditSignatureModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class EditProfileFragmentBuilder_BindEditSignatureFragment$app_productionRelease {
  private EditProfileFragmentBuilder_BindEditSignatureFragment$app_productionRelease() {}

  @Subcomponent(modules = EditSignatureModule.class)
  public interface EditSignatureFragmentSubcomponent extends AndroidInjector<EditSignatureFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditSignatureFragment> {}
  }
}
