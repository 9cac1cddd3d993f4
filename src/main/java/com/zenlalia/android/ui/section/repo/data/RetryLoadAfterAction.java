/*
 * Rx Action that repeats a loadAfter call on the SectionDataSource with the params and callback it
 * was built with, so the same page key is requested again.
 */
package com.zenlalia.android.ui.section.repo.data;

import androidx.paging.PageKeyedDataSource;

import io.reactivex.functions.Action;

import timber.log.Timber;

final class RetryLoadAfterAction implements Action {
  final SectionDataSource dataSource;
  final PageKeyedDataSource.LoadParams params;
  final PageKeyedDataSource.LoadCallback callback;

  RetryLoadAfterAction(SectionDataSource dataSource, PageKeyedDataSource.LoadParams params,
      PageKeyedDataSource.LoadCallback callback) {
    this.dataSource = dataSource;
    this.params = params;
    this.callback = callback;
  }

  @Override
  public final void run() {
    // The cast expects an Integer page key; a key of any other type makes run throw
    // ClassCastException before the load is repeated.
    Timber.d("retry page = " + ((Integer) params.key));
    dataSource.loadAfter(params, callback);
  }
}
