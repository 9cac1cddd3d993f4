/*
 * Declares a Dagger subcomponent that injects an AnchorProfileFragment with AnchorProfileModule
 * bindings. The nested Factory extends AndroidInjector.Factory, so each fragment instance gets its
 * own subcomponent when injected.
 */
package com.zenlalia.android.ui.main.injection;

import com.zenlalia.android.ui.profile.anchor.AnchorProfileFragment;
import com.zenlalia.android.ui.profile.anchor.inject.AnchorProfileModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class MainFragmentBuilder_ContributeAnchorProfileFragment$app_productionRelease {
  /**
   * Private, so this outer class only groups the nested interfaces.
   */
  private MainFragmentBuilder_ContributeAnchorProfileFragment$app_productionRelease() {}

  @Subcomponent(modules = AnchorProfileModule.class)
  public interface AnchorProfileFragmentSubcomponent extends AndroidInjector<AnchorProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AnchorProfileFragment> {}
  }
}
