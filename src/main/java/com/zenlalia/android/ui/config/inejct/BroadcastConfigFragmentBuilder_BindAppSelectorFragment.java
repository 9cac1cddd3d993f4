/*
 * Declares the Dagger Android subcomponent that injects AppSelectorFragment with
 * AppSelectorModule; its nested Factory builds a subcomponent for a given fragment instance.
 */
package com.zenlalia.android.ui.config.inejct;

import com.zenlalia.android.ui.config.appselector.AppSelectorFragment;
import com.zenlalia.android.ui.config.appselector.inject.AppSelectorModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class BroadcastConfigFragmentBuilder_BindAppSelectorFragment {
  /**
   * The private constructor keeps the outer class a holder that is never instantiated.
   */
  private BroadcastConfigFragmentBuilder_BindAppSelectorFragment() {}

  @Subcomponent(modules = AppSelectorModule.class)
  public interface AppSelectorFragmentSubcomponent extends AndroidInjector<AppSelectorFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AppSelectorFragment> {}
  }
}
