/*
 * Declares the Dagger subcomponent that injects EndLiveActivity using EndLiveModule, and the
 * factory that builds a subcomponent from each activity instance, which is itself available as a
 * binding inside it.
 */
package com.zenlalia.android.di.modules.builder;

import com.zenlalia.android.ui.profile.endlive.EndLiveActivity;
import com.zenlalia.android.ui.profile.endlive.inject.EndLiveModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_ContributeEndLiveActivity$app_productionRelease {
  private ActivityBuilder_ContributeEndLiveActivity$app_productionRelease() {}

  @Subcomponent(modules = EndLiveModule.class)
  public interface EndLiveActivitySubcomponent extends AndroidInjector<EndLiveActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EndLiveActivity> {}
  }
}
