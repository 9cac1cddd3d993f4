package com.zenlalia.android.di.modules.builder;

import com.zenlalia.android.ui.auth.phonebind.PhoneBindActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindPhoneBindActivity {
  private ActivityBuilder_BindPhoneBindActivity() {}

  /**
   * Injector for PhoneBindActivity; the Factory creates a fresh subcomponent for each activity
   * instance it injects.
   */
  public interface PhoneBindActivitySubcomponent extends AndroidInjector<PhoneBindActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PhoneBindActivity> {}
  }
}
