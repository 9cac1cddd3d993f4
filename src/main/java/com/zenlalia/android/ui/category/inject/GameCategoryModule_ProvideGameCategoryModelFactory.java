/*
 * Dagger factory that builds a GameCategoryModel on each get call. It takes an AppApi from its
 * provider and passes it to the module's provideGameCategoryModel method.
 */
package com.zenlalia.android.ui.category.inject;

import com.zenlalia.android.api.AppApi;
import com.zenlalia.android.ui.category.model.GameCategoryModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameCategoryModule_ProvideGameCategoryModelFactory implements Factory<GameCategoryModel> {
   private final GameCategoryModule module;
   private final Provider<AppApi> appApiProvider;

   public GameCategoryModel get() {
      GameCategoryModel model = this.module.provideGameCategoryModel((AppApi)this.appApiProvider.get());
      // The provider method is not marked nullable, so a null result becomes a
      // NullPointerException here and is never injected.
      if (model != null) {
         return model;
      } else {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
   }

   public GameCategoryModule_ProvideGameCategoryModelFactory(GameCategoryModule module, Provider<AppApi> appApiProvider) {
      this.module = module;
      this.appApiProvider = appApiProvider;
   }
}
