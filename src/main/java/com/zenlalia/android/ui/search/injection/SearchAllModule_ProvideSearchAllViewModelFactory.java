/*
 * Builds the search-all ViewModel on each get by fetching an AppApi from its provider and passing
 * it to the module's provideSearchAllViewModel.
 */
package com.zenlalia.android.ui.search.injection;

import androidx.lifecycle.ViewModel;

import com.zenlalia.android.api.AppApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchAllModule_ProvideSearchAllViewModelFactory implements Factory<ViewModel> {
   private final Provider<AppApi> appApiProvider;
   private final SearchAllModule module;

   public SearchAllModule_ProvideSearchAllViewModelFactory(SearchAllModule module, Provider<AppApi> appApiProvider) {
      this.module = module;
      // The AppApi provider is kept unresolved until get runs.
      this.appApiProvider = appApiProvider;
   }

   @Override
   public ViewModel get() {
      SearchAllModule module = this.module;
      AppApi appApi = this.appApiProvider.get();
      ViewModel viewModel = module.provideSearchAllViewModel(appApi);
      // A null ViewModel from the module is rejected with a NullPointerException, so get never
      // returns null.
      if (viewModel != null) {
         return viewModel;
      } else {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
   }
}
