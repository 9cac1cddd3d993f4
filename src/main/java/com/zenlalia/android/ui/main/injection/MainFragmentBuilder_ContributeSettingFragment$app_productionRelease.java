/*
 * Declares a Dagger subcomponent that injects a SettingFragment with SettingModule bindings. The
 * nested Factory, an AndroidInjector.Factory, makes a subcomponent for each SettingFragment it
 * receives.
 */
package com.zenlalia.android.ui.main.injection;

import com.zenlalia.android.ui.setting.SettingFragment;
import com.zenlalia.android.ui.setting.inject.SettingModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class MainFragmentBuilder_ContributeSettingFragment$app_productionRelease {
  /**
   * Private, because only the nested interfaces are used.
   */
  private MainFragmentBuilder_ContributeSettingFragment$app_productionRelease() {}

  @Subcomponent(modules = SettingModule.class)
  public interface SettingFragmentSubcomponent extends AndroidInjector<SettingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingFragment> {}
  }
}
