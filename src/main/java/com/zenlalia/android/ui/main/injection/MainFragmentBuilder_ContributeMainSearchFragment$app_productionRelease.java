/*
 * Declares a Dagger subcomponent that injects a MainSearchFragment with bindings from
 * MainSearchModule. Its nested AndroidInjector.Factory creates one subcomponent for each
 * MainSearchFragment passed in.
 */
package com.zenlalia.android.ui.main.injection;

import com.zenlalia.android.ui.search.MainSearchFragment;
import com.zenlalia.android.ui.search.injection.MainSearchModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class MainFragmentBuilder_ContributeMainSearchFragment$app_productionRelease {
  /**
   * The private constructor keeps this holder of nested interfaces from being instantiated.
   */
  private MainFragmentBuilder_ContributeMainSearchFragment$app_productionRelease() {}

  @Subcomponent(modules = MainSearchModule.class)
  public interface MainSearchFragmentSubcomponent extends AndroidInjector<MainSearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainSearchFragment> {}
  }
}
