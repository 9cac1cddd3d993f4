/*
 * Maps a SearchDataSource to one of its state values as an androidx Function. Kind 0 gives the
 * initial-load state and kind 1 gives the network state.
 */
package com.zenlalia.android.ui.search.model;

import androidx.arch.core.util.Function;

public final class SearchDataSourceSelector<I, O> implements Function {
   /**
    * These two shared instances are built once in the static block and cover both kinds.
    */
   public static final SearchDataSourceSelector firstSelector;
   public static final SearchDataSourceSelector secondSelector;
   public final int $kind;

   static {
      firstSelector = new SearchDataSourceSelector(0);
      secondSelector = new SearchDataSourceSelector(1);
   }

   public SearchDataSourceSelector(int kind) {
      this.$kind = kind;
   }

   // Picks which state of the data source is exposed, depending on the selector's kind.
   @Override
   public final Object apply(Object source) {
      // For example, secondSelector.apply(source) returns source.getNetworkState(). The input must
      // be a SearchDataSource, or the cast throws.
      switch(this.$kind) {
      case 0:
         return ((SearchDataSource)source).getInitialState();
      case 1:
         return ((SearchDataSource)source).getNetworkState();
      default:
         throw null;
      }
   }
}
