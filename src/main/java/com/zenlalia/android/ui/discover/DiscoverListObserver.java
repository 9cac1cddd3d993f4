/*
 * On each new PagedList, logs its size through Timber and submits the list to the controller that
 * DiscoverFragment.getController5 returns for the stored fragment.
 */
package com.zenlalia.android.ui.discover;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import timber.log.Timber;

final class DiscoverListObserver<T> implements Observer {
    final DiscoverFragment fragment;

    DiscoverListObserver(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        PagedList pagedList = (PagedList) obj;
        Timber.d("observe list, size = " + pagedList.size());
        DiscoverFragment.getController5(this.fragment).submitList(pagedList);
    }
}
