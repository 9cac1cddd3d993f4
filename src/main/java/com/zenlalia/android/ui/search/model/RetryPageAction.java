/*
 * Holds the arguments of a next-page load so that load can run again as an RxJava Action. Running
 * it logs the page key and calls loadAfter with the stored params and callback.
 */
package com.zenlalia.android.ui.search.model;

import androidx.paging.PageKeyedDataSource;

import io.reactivex.functions.Action;

import timber.log.Timber;

final class RetryPageAction implements Action {
   final PageKeyedDataSource.LoadCallback callback;
   final PageKeyedDataSource.LoadParams params;
   final SearchDataSource source;

   RetryPageAction(SearchDataSource source, PageKeyedDataSource.LoadParams params,
         PageKeyedDataSource.LoadCallback callback) {
      this.source = source;
      this.params = params;
      this.callback = callback;
   }

   @Override
   public final void run() {
      // The cast expects an Integer page key, so any other key type throws ClassCastException
      // before the reload starts.
      Timber.d(new StringBuilder("retry page = ").append((Integer)this.params.key).toString());
      this.source.loadAfter(this.params, this.callback);
   }
}
