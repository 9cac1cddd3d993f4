/*
 * Dagger factory that builds a GameCategoryView on each get call. It takes a GameCategoryFragment
 * from its provider and passes it to the module's provideGameCategoryView method.
 */
package com.zenlalia.android.ui.category.inject;

import com.zenlalia.android.ui.category.GameCategoryFragment;
import com.zenlalia.android.ui.category.view.GameCategoryView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameCategoryModule_ProvideGameCategoryViewFactory implements Factory<GameCategoryView> {
   private final GameCategoryModule module;
   private final Provider<GameCategoryFragment> fragmentProvider;

   public GameCategoryView get() {
      // The fragment is fetched on every call, so each view is built against whatever fragment the
      // provider returns at that moment.
      GameCategoryView view = this.module.provideGameCategoryView((GameCategoryFragment)this.fragmentProvider.get());
      // A null view from the non-nullable provider method is rejected here with a
      // NullPointerException.
      if (view != null) {
         return view;
      } else {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
   }

   public GameCategoryModule_ProvideGameCategoryViewFactory(GameCategoryModule module, Provider<GameCategoryFragment> fragmentProvider) {
      this.module = module;
      this.fragmentProvider = fragmentProvider;
   }
}
