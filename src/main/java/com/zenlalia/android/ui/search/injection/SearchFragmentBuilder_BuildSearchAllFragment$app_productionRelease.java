/*
 * Declares the Dagger subcomponent that injects a SearchAllFragment from both SearchModule and
 * SearchAllModule. Its nested Factory creates that subcomponent for a given fragment, and the
 * private constructor leaves the outer class as a holder only.
 */
package com.zenlalia.android.ui.search.injection;

import com.zenlalia.android.ui.search.SearchAllFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class SearchFragmentBuilder_BuildSearchAllFragment$app_productionRelease {
   private SearchFragmentBuilder_BuildSearchAllFragment$app_productionRelease() {
   }

   @Subcomponent(modules = {SearchModule.class, SearchAllModule.class})
   public interface SearchAllFragmentSubcomponent extends AndroidInjector<SearchAllFragment> {
      @Subcomponent.Factory
      public interface Factory extends AndroidInjector.Factory<SearchAllFragment> {
      }
   }
}
