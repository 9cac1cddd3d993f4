/*
 * Dagger factory for the game category screen's ViewModel. On each get call it resolves a
 * GameCategoryView and then a GameCategoryModel from their providers and passes both to the
 * module's provideGameCategoryViewModel method.
 */
package com.zenlalia.android.ui.category.inject;

import androidx.lifecycle.ViewModel;

import com.zenlalia.android.ui.category.model.GameCategoryModel;
import com.zenlalia.android.ui.category.view.GameCategoryView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameCategoryModule_ProvideGameCategoryViewModelFactory implements Factory<ViewModel> {
   private final GameCategoryModule module;
   private final Provider<GameCategoryView> viewProvider;
   private final Provider<GameCategoryModel> modelProvider;

   public ViewModel get() {
      // The result is typed only as the ViewModel base class, so callers must cast it to reach
      // screen-specific members.
      ViewModel viewModel = this.module.provideGameCategoryViewModel((GameCategoryView)this.viewProvider.get(), (GameCategoryModel)this.modelProvider.get());
      // A null result from the non-nullable provider method is turned into a NullPointerException.
      if (viewModel != null) {
         return viewModel;
      } else {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
   }

   public GameCategoryModule_ProvideGameCategoryViewModelFactory(GameCategoryModule module, Provider<GameCategoryView> viewProvider, Provider<GameCategoryModel> modelProvider) {
      this.module = module;
      this.viewProvider = viewProvider;
      this.modelProvider = modelProvider;
   }
}
