/*
 * Defines the Dagger subcomponent that injects PhoneLoginActivity from PhoneLoginModule.
 */
package com.zenlalia.android.di.modules.builder;

import com.zenlalia.android.ui.auth.phonelogin.PhoneLoginActivity;
import com.zenlalia.android.ui.auth.phonelogin.inject.PhoneLoginModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindPhoneLoginActivity {
  private ActivityBuilder_BindPhoneLoginActivity() {}

  @Subcomponent(modules = PhoneLoginModule.class)
  public interface PhoneLoginActivitySubcomponent extends AndroidInjector<PhoneLoginActivity> {
    /**
     * AndroidInjector.Factory.create takes the PhoneLoginActivity and returns the injector whose
     * inject call fills that activity's fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PhoneLoginActivity> {}
  }
}
