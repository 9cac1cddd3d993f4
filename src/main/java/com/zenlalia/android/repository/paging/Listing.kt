/*
 * Groups a paged list's LiveData, its load and refresh states, and the refresh, retry and dispose
 * callbacks a screen calls.
 */
package com.zenlalia.android.repository.paging

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

data class Listing<T>(
    val pagedList: LiveData<PagedList<T>>,
    val networkState: LiveData<NetworkState>,
    val refreshState: LiveData<NetworkState>,
    val refresh: () -> Unit,
    val retry: () -> Unit,
    val dispose: () -> Unit
)
