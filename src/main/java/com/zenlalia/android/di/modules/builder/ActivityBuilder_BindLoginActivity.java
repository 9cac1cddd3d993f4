/*
 * Defines the Dagger subcomponent that injects LoginActivity from LoginModule, together with the
 * factory that creates a fresh subcomponent for each activity instance handed to it.
 */
package com.zenlalia.android.di.modules.builder;

import com.zenlalia.android.ui.login.LoginActivity;
import com.zenlalia.android.ui.login.inject.LoginModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindLoginActivity {
  private ActivityBuilder_BindLoginActivity() {}

  @Subcomponent(modules = LoginModule.class)
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginActivity> {}
  }
}
