/*
 * Declares a Dagger subcomponent that injects a FollowFragment using FollowModule. The nested
 * AndroidInjector.Factory creates a fresh subcomponent for each FollowFragment it is handed.
 */
package com.zenlalia.android.ui.main.injection;

import com.zenlalia.android.ui.follow.FollowFragment;
import com.zenlalia.android.ui.follow.inject.FollowModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class MainFragmentBuilder_ContributeFollowFragment$app_productionRelease {
  /**
   * The private constructor keeps this outer class from being instantiated.
   */
  private MainFragmentBuilder_ContributeFollowFragment$app_productionRelease() {}

  @Subcomponent(modules = FollowModule.class)
  public interface FollowFragmentSubcomponent extends AndroidInjector<FollowFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FollowFragment> {}
  }
}
