/*
 * Declares the Dagger subcomponent that injects a BroadcastConfigActivity with bindings from
 * BroadcastConfigModule, and the factory that builds one such subcomponent for each activity
 * instance passed to create.
 */
package com.zenlalia.android.di.modules.builder;

import com.zenlalia.android.ui.config.BroadcastConfigActivity;
import com.zenlalia.android.ui.config.inejct.BroadcastConfigModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindBroadcastConfigActivity {
  private ActivityBuilder_BindBroadcastConfigActivity() {}

  @Subcomponent(modules = BroadcastConfigModule.class)
  public interface BroadcastConfigActivitySubcomponent extends AndroidInjector<BroadcastConfigActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BroadcastConfigActivity> {}
  }
}
