/*
 * Declares the Dagger Android subcomponent that injects PermissionAlertDialogFragment, with a
 * nested Factory that builds one per dialog.
 */
package com.zenlalia.android.ui.config.inejct;

import com.zenlalia.android.ui.config.PermissionAlertDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class BroadcastConfigFragmentBuilder_BindPermissionAlert {
  private BroadcastConfigFragmentBuilder_BindPermissionAlert() {}

  /**
   * With no modules listed, it relies only on bindings from the parent component.
   */
  @Subcomponent
  public interface PermissionAlertDialogFragmentSubcomponent extends AndroidInjector<PermissionAlertDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PermissionAlertDialogFragment> {}
  }
}
