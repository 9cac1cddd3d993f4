/*
 * Declares a Dagger subcomponent for a GeneralAlertDialogFragment. The subcomponent lists no
 * modules of its own, so only bindings visible from its parent can reach the fragment.
 */
package com.zenlalia.android.ui.main.injection;

import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class MainFragmentBuilder_ContributeGeneralAlertDialogFragment$app_productionRelease {
  /**
   * Private, so the outer class only namespaces the nested interfaces.
   */
  private MainFragmentBuilder_ContributeGeneralAlertDialogFragment$app_productionRelease() {}

  @Subcomponent
  public interface GeneralAlertDialogFragmentSubcomponent extends AndroidInjector<GeneralAlertDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GeneralAlertDialogFragment> {}
  }
}
