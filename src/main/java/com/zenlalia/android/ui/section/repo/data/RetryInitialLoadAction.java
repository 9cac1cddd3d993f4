/*
 * Rx Action that issues the initial page load again: run calls loadInitial on the stored
 * SectionDataSource with the params and callback it was built with.
 */
package com.zenlalia.android.ui.section.repo.data;

import androidx.paging.PageKeyedDataSource;

import io.reactivex.functions.Action;

import timber.log.Timber;

final class RetryInitialLoadAction implements Action {
  final SectionDataSource dataSource;
  /**
   * The original params and callback are kept so that the repeated load reports its result to the
   * same paging callback that started the first attempt.
   */
  final PageKeyedDataSource.LoadInitialParams loadInitialParams;
  final PageKeyedDataSource.LoadInitialCallback loadInitialCallback;

  RetryInitialLoadAction(
      SectionDataSource dataSource,
      PageKeyedDataSource.LoadInitialParams loadInitialParams,
      PageKeyedDataSource.LoadInitialCallback loadInitialCallback) {
    this.dataSource = dataSource;
    this.loadInitialParams = loadInitialParams;
    this.loadInitialCallback = loadInitialCallback;
  }

  @Override
  public final void run() {
    Timber.d("setup retry initial");
    dataSource.loadInitial(loadInitialParams, loadInitialCallback);
  }
}
