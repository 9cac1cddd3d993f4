/*
 * RxJava Action that retries a UserListDataSource's initial page load by calling loadInitial again
 * with the params and callback it captured.
 */
package com.zenlalia.android.ui.dialog.userlist.model;

import androidx.paging.PageKeyedDataSource;

import io.reactivex.functions.Action;

import timber.log.Timber;

final class RetryInitialLoadAction implements Action {
   /**
    * Params and callback from the earlier attempt are kept, so the retry repeats the same request
    * and delivers to the same callback.
    */
   final PageKeyedDataSource.LoadInitialCallback callback;
   final PageKeyedDataSource.LoadInitialParams params;
   final UserListDataSource source;

   RetryInitialLoadAction(UserListDataSource source, PageKeyedDataSource.LoadInitialParams params, PageKeyedDataSource.LoadInitialCallback callback) {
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
