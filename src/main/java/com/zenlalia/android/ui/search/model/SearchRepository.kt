/*
 * Wires the factory into a LiveData paged list and exposes the newest source's states and controls
 * as a Listing.
 */
package com.zenlalia.android.ui.search.model

import androidx.lifecycle.Transformations
import androidx.paging.Config
import androidx.paging.toLiveData
import com.zenlalia.android.api.AppApi
import com.zenlalia.android.api.response.dto.SearchResult
import com.zenlalia.android.repository.paging.Listing

class SearchRepository(
        private val appApi: AppApi
) : ISearchRepository {

    override fun search(type: String, searchKey: String, pageSize: Int): Listing<SearchResult> {
        val sourceFactory = SearchDataSourceFactory(appApi, searchKey, type)
        // Prefetch starts half a page before the end; for example, pageSize 20 prefetches with 10
        // items left and loads 20 first.
        val livePagedList = sourceFactory.toLiveData(
                Config(
                        pageSize = pageSize,
                        prefetchDistance = pageSize / 2,
                        initialLoadSizeHint = pageSize
                )
        )

        // switchMap moves both states onto each newly created source, so observers never stay on
        // an invalidated one.
        val refreshState = Transformations.switchMap(sourceFactory.sourceLiveData) { it ->
            it.initialState
        }
        val networkState = Transformations.switchMap(sourceFactory.sourceLiveData) { ds ->
            ds.networkState
        }

        // The controls act on whichever source is current and do nothing before the first one is
        // published.
        return Listing(
                pagedList = livePagedList,
                networkState = networkState,
                refresh = { sourceFactory.sourceLiveData.value?.invalidate() },
                retry = { sourceFactory.sourceLiveData.value?.retryFailedAction() },
                dispose = { sourceFactory.sourceLiveData.value?.clear() },
                refreshState = refreshState
        )
    }
}
