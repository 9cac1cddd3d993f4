/*
 * Holds the arguments of an initial page load so that load can run again later as an RxJava
 * Action. Running it calls loadInitial on the same data source with the same params and callback.
 */
package com.zenlalia.android.ui.search.model;

import androidx.paging.PageKeyedDataSource;

import io.reactivex.functions.Action;

import timber.log.Timber;

final class RetryInitialAction implements Action {
   /**
    * Kept so the repeated load reports to the same paging callback as the first try.
    */
   final PageKeyedDataSource.LoadInitialCallback callback;
   final PageKeyedDataSource.LoadInitialParams params;
   final SearchDataSource source;

   RetryInitialAction(SearchDataSource source, PageKeyedDataSource.LoadInitialParams params,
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
