/*
 * Observer that logs the size of each new paged list and then submits the list to the fragment's
 * controller for display.
 */
package com.zenlalia.android.ui.follow;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import timber.log.Timber;

final class PagedListObserver<T> implements Observer<PagedList> {
	@Override
	public void onChanged(PagedList list) {
		// A null list would throw at size() here, before the controller is reached.
		Timber.d(
				new StringBuilder("observe list, size = ").append(
						list.size()).toString());
		fragment.getController$app_productionRelease().submitList(list);
	}

	PagedListObserver(FollowFragment fragment) {
		this.fragment = fragment;
	}

	final FollowFragment fragment;
}
