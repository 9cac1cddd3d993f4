/*
 * Declares the Dagger subcomponent that injects PhoneBindActivity with the bindings of
 * PhoneBindModule, plus the factory that builds it from the activity instance.
 */
package com.zenlalia.android.di.modules.builder;

import com.zenlalia.android.ui.auth.phonebind.PhoneBindActivity;
import com.zenlalia.android.ui.auth.phonebind.inject.PhoneBindModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindPhoneBindActivity {
  /**
   * The private constructor keeps this holder from being instantiated; it only carries nested
   * types.
   */
  private ActivityBuilder_BindPhoneBindActivity() {}

  @Subcomponent(modules = PhoneBindModule.class)
  public interface PhoneBindActivitySubcomponent extends AndroidInjector<PhoneBindActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PhoneBindActivity> {}
  }
}
