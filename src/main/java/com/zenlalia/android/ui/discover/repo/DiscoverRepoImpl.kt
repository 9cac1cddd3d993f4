/*
 * Builds a paged discover Listing from AppApi. Each call makes its own data source factory, which
 * drives the paged list, while the source it publishes feeds two network-state streams and the
 * retry, refresh and clear actions.
 */
package com.zenlalia.android.ui.discover.repo

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.paging.Config
import androidx.paging.toLiveData
import com.zenlalia.android.api.AppApi
import com.zenlalia.android.repository.paging.Listing
import com.zenlalia.android.repository.paging.NetworkState
import com.zenlalia.android.ui.discover.repo.data.DiscoverDataSource
import com.zenlalia.android.ui.discover.repo.data.DiscoverDataSourceFactory

class DiscoverRepoImpl(private val appApi: AppApi) : DiscoverRepo {
  override fun fetchListing(pageSize: Int): Listing<DiscoverUiModel> {
    val sourceFactory = DiscoverDataSourceFactory(appApi)
    // The initial load is twice the page size, so pageSize 20 fetches 40 items first, and with
    // placeholders off the list holds only loaded items.
    val livePagedList = sourceFactory.toLiveData(
      Config(
        pageSize = pageSize,
        enablePlaceholders = false,
        initialLoadSizeHint = pageSize * 2
      )
    )
    // switchMap moves to each new data source the factory publishes, so both state streams follow
    // the current source after an invalidate.
    val refreshState = Transformations
      .switchMap(sourceFactory.sourceLiveData, DataSourceSelector.LOAD_PAGE_SELECTOR as Function<DiscoverDataSource, LiveData<NetworkState>>)
    val networkState = Transformations
      .switchMap(sourceFactory.sourceLiveData, DataSourceSelector.LOAD_TOTAL_SELECTOR as Function<DiscoverDataSource, LiveData<NetworkState>>)
    val retry = DiscoverSourceAction(0, sourceFactory)
    val refresh = DiscoverSourceAction(1, sourceFactory)
    val clear = DiscoverSourceAction(2, sourceFactory)
    return Listing(
      livePagedList,
      networkState,
      refreshState,
      refresh,
      retry,
      clear
    )
  }
}
