/*
 * Builds the main search ViewModel on each get by fetching a MainSearchView and a MainSearchModel
 * from their providers and passing both to the module's provideMainSearchViewModel.
 */
package com.zenlalia.android.ui.search.injection;

import androidx.lifecycle.ViewModel;

import com.zenlalia.android.ui.search.model.MainSearchModel;
import com.zenlalia.android.ui.search.view.MainSearchView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainSearchModule_ProvideMainSearchViewModelFactory implements Factory<ViewModel> {
   private final MainSearchModule module;
   private final Provider<MainSearchModel> modelProvider;
   private final Provider<MainSearchView> viewProvider;

   /**
    * The constructor takes the view provider before the model provider, which is not the order the
    * fields are declared in. Wiring code must match this parameter order.
    */
   public MainSearchModule_ProvideMainSearchViewModelFactory(MainSearchModule module, Provider<MainSearchView> viewProvider, Provider<MainSearchModel> modelProvider) {
      this.module = module;
      this.viewProvider = viewProvider;
      this.modelProvider = modelProvider;
   }

   @Override
   public ViewModel get() {
      MainSearchModule module = this.module;
      // The view is resolved before the model, so provider side effects run in that order.
      MainSearchView view = this.viewProvider.get();
      MainSearchModel model = this.modelProvider.get();
      ViewModel viewModel = module.provideMainSearchViewModel(view, model);
      // A null result from the module is rejected with a NullPointerException, so get never
      // returns null.
      if (viewModel != null) {
         return viewModel;
      } else {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
   }
}
