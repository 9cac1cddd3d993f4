/*
 * Declares the Dagger Android subcomponent that injects GameConfigFragment with GameConfigModule;
 * its nested Factory builds a subcomponent for a given fragment instance.
 */
package com.zenlalia.android.ui.config.inejct;

import com.zenlalia.android.ui.config.gameconfig.GameConfigFragment;
import com.zenlalia.android.ui.config.gameconfig.inject.GameConfigModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class BroadcastConfigFragmentBuilder_BindGameConfigFragment {
  /**
   * The private constructor keeps the outer class a holder that is never instantiated.
   */
  private BroadcastConfigFragmentBuilder_BindGameConfigFragment() {}

  @Subcomponent(modules = GameConfigModule.class)
  public interface GameConfigFragmentSubcomponent extends AndroidInjector<GameConfigFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GameConfigFragment> {}
  }
}
