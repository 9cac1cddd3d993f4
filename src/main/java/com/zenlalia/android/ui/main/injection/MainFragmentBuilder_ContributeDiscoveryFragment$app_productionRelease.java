/*
 * Declares a Dagger subcomponent that injects a DiscoverFragment with bindings from
 * DiscoverModule. Its nested Factory, an AndroidInjector.Factory, builds a subcomponent for each
 * DiscoverFragment instance.
 */
package com.zenlalia.android.ui.main.injection;

import com.zenlalia.android.ui.discover.DiscoverFragment;
import com.zenlalia.android.ui.discover.inject.DiscoverModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class MainFragmentBuilder_ContributeDiscoveryFragment$app_productionRelease {
  /**
   * The private constructor prevents instances of this namespace-only class.
   */
  private MainFragmentBuilder_ContributeDiscoveryFragment$app_productionRelease() {}

  @Subcomponent(modules = DiscoverModule.class)
  public interface DiscoverFragmentSubcomponent extends AndroidInjector<DiscoverFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DiscoverFragment> {}
  }
}
