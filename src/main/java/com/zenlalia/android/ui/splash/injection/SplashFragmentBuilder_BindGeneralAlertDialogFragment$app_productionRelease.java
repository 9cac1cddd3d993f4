/*
 * Declares a Dagger subcomponent that injects members into a GeneralAlertDialogFragment, with a
 * factory Dagger calls to create one subcomponent for each fragment instance it injects.
 */
package com.zenlalia.android.ui.splash.injection;

import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class SplashFragmentBuilder_BindGeneralAlertDialogFragment$app_productionRelease {
  /**
   * The private constructor means the class is never instantiated and only holds the nested types.
   */
  private SplashFragmentBuilder_BindGeneralAlertDialogFragment$app_productionRelease() {}

  @Subcomponent
  public interface GeneralAlertDialogFragmentSubcomponent extends AndroidInjector<GeneralAlertDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GeneralAlertDialogFragment> {}
  }
}
