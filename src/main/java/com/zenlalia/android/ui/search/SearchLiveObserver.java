/*
 * Reacts to each new paged live result by setting the fragment's search bar visibility and
 * submitting the list to the fragment's controller.
 */
package com.zenlalia.android.ui.search;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

final class SearchLiveObserver<T> implements Observer<PagedList> {
   final SearchLiveFragment fragment;

   SearchLiveObserver(SearchLiveFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(PagedList list) {
      // The bar is hidden only for a non-null, non-empty list. Null or empty shows it, and that
      // list is still submitted.
      if (list != null && list.isEmpty() ^ true) {
         this.fragment.setSearchBarVisible(false);
      } else {
         this.fragment.setSearchBarVisible(true);
      }

      this.fragment.getController().submitList(list);
   }
}
