/*
 * Declares a Dagger subcomponent that injects a UserListDialogFragment with bindings from
 * UserListDialogFragmentModule. Its nested Factory is the AndroidInjector.Factory that creates one
 * subcomponent per fragment instance.
 */
package com.zenlalia.android.ui.main.injection;

import com.zenlalia.android.ui.dialog.userlist.UserListDialogFragment;
import com.zenlalia.android.ui.draggable.inject.UserListDialogFragmentModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class DraggableFragmentBuilder_BindActionListFragment$app_productionRelease {
  /**
   * The private constructor keeps this holder of nested interfaces from being instantiated.
   */
  private DraggableFragmentBuilder_BindActionListFragment$app_productionRelease() {}

  @Subcomponent(modules = UserListDialogFragmentModule.class)
  public interface UserListDialogFragmentSubcomponent extends AndroidInjector<UserListDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserListDialogFragment> {}
  }
}
