/*
 * Declares the Dagger subcomponent that injects a SearchLiveFragment from SearchModule alone. Its
 * nested Factory creates the subcomponent per fragment instance, and the private constructor
 * leaves the outer class as a holder only.
 */
package com.zenlalia.android.ui.search.injection;

import com.zenlalia.android.ui.search.SearchLiveFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class SearchFragmentBuilder_BuildSearchLiveFragment$app_productionRelease {
   private SearchFragmentBuilder_BuildSearchLiveFragment$app_productionRelease() {
   }

   @Subcomponent(modules = SearchModule.class)
   public interface SearchLiveFragmentSubcomponent extends AndroidInjector<SearchLiveFragment> {
      @Subcomponent.Factory
      public interface Factory extends AndroidInjector.Factory<SearchLiveFragment> {
      }
   }
}
