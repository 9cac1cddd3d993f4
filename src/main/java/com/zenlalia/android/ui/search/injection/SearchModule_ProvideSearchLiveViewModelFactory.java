/*
 * Produces a ViewModel on each get by fetching an ISearchRepository from its provider and passing
 * it to the module's provideSearchViewModel.
 */
package com.zenlalia.android.ui.search.injection;

import androidx.lifecycle.ViewModel;

import com.zenlalia.android.ui.search.model.ISearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchLiveViewModelFactory implements Factory<ViewModel> {
   private final SearchModule module;
   private final Provider<ISearchRepository> repositoryProvider;

   public SearchModule_ProvideSearchLiveViewModelFactory(SearchModule module, Provider<ISearchRepository> repositoryProvider) {
      this.module = module;
      // Only the repository provider is stored, so the repository is looked up at each get.
      this.repositoryProvider = repositoryProvider;
   }

   @Override
   public ViewModel get() {
      SearchModule module = this.module;
      ISearchRepository repository = this.repositoryProvider.get();
      // The module method called is provideSearchViewModel, whose name differs from this factory's
      // name; a rename must update both.
      ViewModel viewModel = module.provideSearchViewModel(repository);
      // A null ViewModel from the module is rejected with a NullPointerException, so get never
      // returns null.
      if (viewModel != null) {
         return viewModel;
      } else {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
   }
}
