/*
 * Holds the arguments of a load-after request, so that running this Action repeats
 * FollowDataSource.loadAfter for the same page with the same callback.
 */
package com.zenlalia.android.ui.follow.repo.data;

import androidx.paging.PageKeyedDataSource;

import io.reactivex.functions.Action;

import timber.log.Timber;

final class PageRetryAction implements Action {
    final FollowDataSource dataSource;
    final PageKeyedDataSource.LoadParams params;
    final PageKeyedDataSource.LoadCallback callback;

    @Override
    public final void run() {
        // The page key is cast to Integer, so keys of any other type make this log line throw
        // ClassCastException before the retry starts.
        Timber.d(new StringBuilder("retry page = ").append((Integer) this.params.key).toString());
        this.dataSource.loadAfter(this.params, this.callback);
    }

    PageRetryAction(FollowDataSource dataSource, PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
        this.dataSource = dataSource;
        this.params = params;
        this.callback = callback;
    }
}
