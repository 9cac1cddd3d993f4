/*
 * Declares a Dagger subcomponent that injects a SectionFragment using SectionModule bindings. Its
 * nested AndroidInjector.Factory creates one subcomponent per SectionFragment being injected.
 */
package com.zenlalia.android.ui.main.injection;

import com.zenlalia.android.ui.section.SectionFragment;
import com.zenlalia.android.ui.section.inject.SectionModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class MainFragmentBuilder_ContributeSectionFragment$app_productionRelease {
  /**
   * The private constructor blocks instances of this outer class.
   */
  private MainFragmentBuilder_ContributeSectionFragment$app_productionRelease() {}

  @Subcomponent(modules = SectionModule.class)
  public interface SectionFragmentSubcomponent extends AndroidInjector<SectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SectionFragment> {}
  }
}
