/*
 * Supplies a MainSearchModel on each get. It pulls an AppApi and SharedPreferences from their
 * providers and passes both to the module's provideMainSearchModel. Since the providers are
 * queried on every call, whether instances are shared depends on those providers and on the
 * module.
 */
package com.zenlalia.android.ui.search.injection;

import android.content.SharedPreferences;

import com.zenlalia.android.api.AppApi;
import com.zenlalia.android.ui.search.model.MainSearchModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainSearchModule_ProvideMainSearchModelFactory implements Factory<MainSearchModel> {
   /**
    * The providers are stored at construction and resolved only when get runs, never earlier.
    */
   private final Provider<AppApi> appApiProvider;
   private final MainSearchModule module;
   private final Provider<SharedPreferences> sharedPreferencesProvider;

   public MainSearchModule_ProvideMainSearchModelFactory(MainSearchModule module, Provider<AppApi> appApiProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
      this.module = module;
      this.appApiProvider = appApiProvider;
      this.sharedPreferencesProvider = sharedPreferencesProvider;
   }

   @Override
   public MainSearchModel get() {
      MainSearchModule module = this.module;
      // AppApi is fetched before SharedPreferences, so any side effects of the providers happen in
      // that order.
      AppApi appApi = this.appApiProvider.get();
      SharedPreferences preferences = this.sharedPreferencesProvider.get();
      MainSearchModel model = module.provideMainSearchModel(appApi, preferences);
      // A null from the module becomes a NullPointerException, so callers of get never receive
      // null.
      if (model != null) {
         return model;
      } else {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
   }
}
