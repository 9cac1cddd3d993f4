/*
 * Declares a Dagger subcomponent for injecting a UserCardDialogFragment with bindings from
 * UserCardDialogFragmentModule. Its nested AndroidInjector.Factory creates a separate subcomponent
 * for each dialog fragment it receives.
 */
package com.zenlalia.android.ui.main.injection;

import com.zenlalia.android.ui.dialog.usercard.UserCardDialogFragment;
import com.zenlalia.android.ui.draggable.inject.UserCardDialogFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class DraggableFragmentBuilder_BindUserCardFragment$app_productionRelease {
  /**
   * The private constructor stops instantiation, because only the nested interfaces are used.
   */
  private DraggableFragmentBuilder_BindUserCardFragment$app_productionRelease() {}

  @Subcomponent(modules = UserCardDialogFragmentModule.class)
  public interface UserCardDialogFragmentSubcomponent extends AndroidInjector<UserCardDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserCardDialogFragment> {}
  }
}
