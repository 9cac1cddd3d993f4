/*
 * Declares the Dagger Android subcomponent that injects a GeneralAlertDialogFragment, together
 * with a Factory that builds an injector for a given fragment instance.
 */
package com.zenlalia.android.ui.deposit.inject;

import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class DepositFragmentBuilder_ContributeGeneralAlertDialogFragment$app_productionRelease {
  /**
   * The private constructor stops this holder of nested types from being created or subclassed
   * from outside.
   */
  private DepositFragmentBuilder_ContributeGeneralAlertDialogFragment$app_productionRelease() {}

  @Subcomponent
  public interface GeneralAlertDialogFragmentSubcomponent extends AndroidInjector<GeneralAlertDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GeneralAlertDialogFragment> {}
  }
}
