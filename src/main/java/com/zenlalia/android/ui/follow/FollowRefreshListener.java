/*
 * Swipe-to-refresh listener that asks the FollowFragment's view model to refresh on each pull
 * gesture.
 */
package com.zenlalia.android.ui.follow;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

final class FollowRefreshListener implements
		SwipeRefreshLayout.OnRefreshListener {
	@Override
	public final void onRefresh() {
		fragment.getViewModel$app_productionRelease().refresh();
	}

	FollowRefreshListener(FollowFragment fragment) {
		this.fragment = fragment;
	}

	final FollowFragment fragment;
}
