/*
 * Declares the Dagger subcomponent that injects a SearchCategoryFragment from SearchModule alone.
 * Its nested Factory creates the subcomponent for a given fragment instance, and the outer class,
 * with its private constructor, is only a holder.
 */
package com.zenlalia.android.ui.search.injection;

import com.zenlalia.android.ui.search.SearchCategoryFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class SearchFragmentBuilder_BuildSearchCategoryFragment$app_productionRelease {
   private SearchFragmentBuilder_BuildSearchCategoryFragment$app_productionRelease() {
   }

   @Subcomponent(modules = SearchModule.class)
   public interface SearchCategoryFragmentSubcomponent extends AndroidInjector<SearchCategoryFragment> {
      @Subcomponent.Factory
      public interface Factory extends AndroidInjector.Factory<SearchCategoryFragment> {
      }
   }
}
