/*
 * Declares the Dagger subcomponent and factory that inject MainActivity from MainModule.
 */
package com.zenlalia.android.di.modules.builder;

import com.zenlalia.android.di.scope.MainScope;
import com.zenlalia.android.ui.main.MainActivity;
import com.zenlalia.android.ui.main.injection.MainModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindMainActivity {
  private ActivityBuilder_BindMainActivity() {}

  @MainScope
  @Subcomponent(modules = MainModule.class)
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
