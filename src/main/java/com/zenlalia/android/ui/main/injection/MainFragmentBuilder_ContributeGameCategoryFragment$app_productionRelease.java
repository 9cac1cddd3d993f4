/*
 * Declares a Dagger subcomponent that injects a GameCategoryFragment with GameCategoryModule
 * bindings. The nested Factory extends AndroidInjector.Factory and builds one subcomponent for
 * each fragment instance.
 */
package com.zenlalia.android.ui.main.injection;

import com.zenlalia.android.ui.category.GameCategoryFragment;
import com.zenlalia.android.ui.category.inject.GameCategoryModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class MainFragmentBuilder_ContributeGameCategoryFragment$app_productionRelease {
  /**
   * The private constructor rules out instances, since only the nested interfaces are used.
   */
  private MainFragmentBuilder_ContributeGameCategoryFragment$app_productionRelease() {}

  @Subcomponent(modules = GameCategoryModule.class)
  public interface GameCategoryFragmentSubcomponent extends AndroidInjector<GameCategoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GameCategoryFragment> {}
  }
}
