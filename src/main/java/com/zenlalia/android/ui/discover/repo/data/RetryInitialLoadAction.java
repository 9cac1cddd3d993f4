/*
 * RxJava Action that retries the initial load of a DiscoverDataSource: run logs through Timber and
 * calls loadInitial again with the params and callback captured when the action was built, so
 * results still reach the original callback.
 */
package com.zenlalia.android.ui.discover.repo.data;

import androidx.paging.PageKeyedDataSource;

import io.reactivex.functions.Action;

import timber.log.Timber;

final class RetryInitialLoadAction implements Action {
    final DiscoverDataSource source;
    final PageKeyedDataSource.LoadInitialParams params;
    final PageKeyedDataSource.LoadInitialCallback callback;

    RetryInitialLoadAction(DiscoverDataSource source,
            PageKeyedDataSource.LoadInitialParams params,
            PageKeyedDataSource.LoadInitialCallback callback) {
        this.source = source;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Timber.d("setup retry initial");
        this.source.loadInitial(this.params, this.callback);
    }
}
