/*
 * Turns each swipe-to-refresh gesture into a refresh call on the view model that
 * DiscoverFragment.getViewModel returns for the stored fragment.
 */
package com.zenlalia.android.ui.discover;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

final class DiscoverRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final DiscoverFragment fragment;

    DiscoverRefreshListener(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        DiscoverFragment.getViewModel(fragment).refresh();
    }
}
