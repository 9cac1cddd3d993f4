/*
 * Declares the Dagger subcomponent and factory that inject DepositActivity using DepositModule.
 */
package com.zenlalia.android.di.modules.builder;

import com.zenlalia.android.di.scope.PerActivity;
import com.zenlalia.android.ui.deposit.DepositActivity;
import com.zenlalia.android.ui.deposit.inject.DepositModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindDepositActivity {
  private ActivityBuilder_BindDepositActivity() {}

  @PerActivity
  @Subcomponent(modules = DepositModule.class)
  public interface DepositActivitySubcomponent extends AndroidInjector<DepositActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DepositActivity> {}
  }
}
