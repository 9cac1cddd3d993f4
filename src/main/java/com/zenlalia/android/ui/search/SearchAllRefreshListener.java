/*
 * On swipe-to-refresh, asks the SearchAllFragment's view model to refresh and then turns on the
 * fragment's refreshing indicator.
 */
package com.zenlalia.android.ui.search;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

final class SearchAllRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
   final SearchAllFragment fragment;

   SearchAllRefreshListener(SearchAllFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onRefresh() {
      SearchAllFragment.obtainViewModel(this.fragment).refresh();
      // Nothing in this listener turns the indicator off again.
      this.fragment.showRefreshing$app_productionRelease(true);
   }
}
