/*
 * Holds the arguments of a paged initial load, so that running this RxJava Action later repeats
 * FollowDataSource.loadInitial with the same params and callback.
 */
package com.zenlalia.android.ui.follow.repo.data;

import androidx.paging.PageKeyedDataSource;

import io.reactivex.functions.Action;

import timber.log.Timber;

final class InitialLoadRetryAction implements Action {
    final FollowDataSource dataSource;
    final PageKeyedDataSource.LoadInitialParams params;
    final PageKeyedDataSource.LoadInitialCallback callback;

    @Override
    public final void run() {
        Timber.d("setup retry initial");
        // Reuses the original callback, so the retried load reports into the same paging request.
        this.dataSource.loadInitial(this.params, this.callback);
    }

    InitialLoadRetryAction(FollowDataSource dataSource, PageKeyedDataSource.LoadInitialParams params,
            PageKeyedDataSource.LoadInitialCallback callback) {
        this.dataSource = dataSource;
        this.params = params;
        this.callback = callback;
    }
}
