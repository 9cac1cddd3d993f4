/*
 * Declares the Dagger subcomponent that injects a SearchUserFragment from SearchModule alone. Its
 * nested Factory creates the subcomponent per fragment instance, and the private constructor
 * leaves the outer class as a holder only.
 */
package com.zenlalia.android.ui.search.injection;

import com.zenlalia.android.ui.search.SearchUserFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class SearchFragmentBuilder_BuildSearchUserFragment$app_productionRelease {
   private SearchFragmentBuilder_BuildSearchUserFragment$app_productionRelease() {
   }

   @Subcomponent(modules = SearchModule.class)
   public interface SearchUserFragmentSubcomponent extends AndroidInjector<SearchUserFragment> {
      @Subcomponent.Factory
      public interface Factory extends AndroidInjector.Factory<SearchUserFragment> {
      }
   }
}
