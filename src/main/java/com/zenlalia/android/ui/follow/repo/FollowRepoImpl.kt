/*
 * Assembles a paged Listing for the follow feed. A new FollowDataSourceFactory backs the LiveData
 * PagedList. Invalidation replaces the source, so switchMap over the factory's sourceLiveData
 * keeps both load-state LiveData attached to whichever FollowDataSource was created last.
 */
package com.zenlalia.android.ui.follow.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.paging.Config
import androidx.paging.toLiveData
import com.zenlalia.android.api.AppApi
import com.zenlalia.android.repository.paging.Listing
import com.zenlalia.android.repository.paging.NetworkState
import com.zenlalia.android.ui.follow.repo.data.FollowDataSourceFactory

class FollowRepoImpl(private val api: AppApi) : FollowRepo {

    override fun createListing(pageSize: Int): Listing<FollowUiModel> {
        val sourceFactory = FollowDataSourceFactory(api)
        // Placeholders are off, and the first load asks for pageSize items, the same as later
        // pages.
        val pagedListConfig = Config(
            pageSize = pageSize,
            enablePlaceholders = false,
            initialLoadSizeHint = pageSize
        )
        val livePagedList = sourceFactory.toLiveData(pagedListConfig)
        val refreshState: LiveData<NetworkState> =
            Transformations.switchMap(sourceFactory.sourceLiveData) { it.initialLoadState }
        val networkState: LiveData<NetworkState> =
            Transformations.switchMap(sourceFactory.sourceLiveData) { it.networkState }
        val listing: Listing<FollowUiModel> = Listing(
            livePagedList,
            networkState,
            refreshState,
            FollowSourceAction(1, sourceFactory),
            FollowSourceAction(0, sourceFactory),
            FollowSourceAction(2, sourceFactory)
        )
        return listing
    }

}
