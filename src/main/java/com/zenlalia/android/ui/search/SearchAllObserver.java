/*
 * Reacts to each new search-all result list by setting the fragment's search bar visibility and
 * handing the list to the fragment's controller.
 */
package com.zenlalia.android.ui.search;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

final class SearchAllObserver<T> implements Observer<ArrayList> {
   final SearchAllFragment fragment;

   SearchAllObserver(SearchAllFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(ArrayList list) {
      // The bar is hidden only for a non-null, non-empty list. A null or empty list shows it, and
      // either one is still passed to setData.
      if (list != null && list.isEmpty() ^ true) {
         this.fragment.setSearchBarVisible(false);
      } else {
         this.fragment.setSearchBarVisible(true);
      }

      this.fragment.getMSearchAllController$app_productionRelease().setData(list);
   }
}
