/*
 * Declares the Dagger Android subcomponent that injects GeneralAlertDialogFragment, with a nested
 * Factory that builds one for a given dialog instance.
 */
package com.zenlalia.android.ui.config.inejct;

import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class BroadcastConfigFragmentBuilder_BindGeneralAlertDialogFragment$app_productionRelease {
  private BroadcastConfigFragmentBuilder_BindGeneralAlertDialogFragment$app_productionRelease() {}

  /**
   * No modules are listed, so injection can draw only on bindings the parent component exposes.
   */
  @Subcomponent
  public interface GeneralAlertDialogFragmentSubcomponent extends AndroidInjector<GeneralAlertDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GeneralAlertDialogFragment> {}
  }
}
