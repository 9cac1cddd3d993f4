/*
 * Supplies a MainSearchView on each get by taking the current MainSearchFragment from its provider
 * and passing it to the module's provideMainSearchView.
 */
package com.zenlalia.android.ui.search.injection;

import com.zenlalia.android.ui.search.MainSearchFragment;
import com.zenlalia.android.ui.search.view.MainSearchView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainSearchModule_ProvideMainSearchViewFactory implements Factory<MainSearchView> {
   private final Provider<MainSearchFragment> fragmentProvider;
   private final MainSearchModule module;

   public MainSearchModule_ProvideMainSearchViewFactory(MainSearchModule module, Provider<MainSearchFragment> fragmentProvider) {
      this.module = module;
      // Only the provider is kept here; the fragment is looked up when get runs, not at
      // construction.
      this.fragmentProvider = fragmentProvider;
   }

   @Override
   public MainSearchView get() {
      MainSearchModule module = this.module;
      MainSearchFragment fragment = this.fragmentProvider.get();
      MainSearchView view = module.provideMainSearchView(fragment);
      // A null view from the module is rejected with a NullPointerException, so get never returns
      // null.
      if (view != null) {
         return view;
      } else {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
   }
}
