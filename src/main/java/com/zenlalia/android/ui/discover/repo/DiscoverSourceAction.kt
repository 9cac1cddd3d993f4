package com.zenlalia.android.ui.discover.repo

import com.zenlalia.android.ui.discover.repo.data.DiscoverDataSourceFactory

// Action on the current data source: 0 retries the failed action, 1 invalidates it, 2 clears it.
class DiscoverSourceAction(
  private val action: Int,
  private val factory: DiscoverDataSourceFactory
) : () -> Unit {

  /**
   * Does nothing while no source exists. An unknown code throws on every call, not at
   * construction.
   */
  override fun invoke() {
    when (action) {
      0 -> factory.sourceLiveData.value?.retryFailedAction()
      1 -> factory.sourceLiveData.value?.invalidate()
      2 -> factory.sourceLiveData.value?.clear()
      else -> throw NullPointerException()
    }
  }
}
