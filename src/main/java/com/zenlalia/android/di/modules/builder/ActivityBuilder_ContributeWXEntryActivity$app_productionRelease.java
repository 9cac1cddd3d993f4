/*
 * Defines the Dagger subcomponent that injects WXEntryActivity; its bindings come from
 * WXEntryModule, which sits in the login UI package, plus the activity instance handed to the
 * factory.
 */
package com.zenlalia.android.di.modules.builder;

import com.zenlalia.android.ui.login.inject.WXEntryModule;
import com.zenlalia.android.wxapi.WXEntryActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_ContributeWXEntryActivity$app_productionRelease {
  private ActivityBuilder_ContributeWXEntryActivity$app_productionRelease() {}

  @Subcomponent(modules = WXEntryModule.class)
  public interface WXEntryActivitySubcomponent extends AndroidInjector<WXEntryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WXEntryActivity> {}
  }
}
