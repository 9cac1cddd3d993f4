/*
 * Exposes a paged discover feed for observation. Setting the query makes the repository build a
 * new Listing. The paged list and both network states follow whichever Listing is current through
 * switchMap. Refresh, retry and cleanup are passed on to the current Listing's callbacks.
 */
package com.zenlalia.android.ui.discover.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList

import com.zenlalia.android.repository.paging.Listing
import com.zenlalia.android.repository.paging.NetworkState
import com.zenlalia.android.ui.discover.repo.DiscoverRepo
import com.zenlalia.android.ui.discover.repo.DiscoverUiModel
import com.zenlalia.android.utils.lifecycle.AutoDisposeViewModel

import timber.log.Timber

class DiscoverViewModel(view: DiscoverView, internal val repo: DiscoverRepo)
    : AutoDisposeViewModel() {

    private val query = MutableLiveData<String>()
    /**
     * The query text is ignored. Each assignment, even of the same value, asks
     * repo.fetchListing(20) for a fresh Listing.
     */
    private val repoResult: LiveData<Listing<DiscoverUiModel>> =
        Transformations.map(query) { repo.fetchListing(20) }

    val pagedList: LiveData<PagedList<DiscoverUiModel>> =
        Transformations.switchMap(repoResult) { it.pagedList }
    val networkState: LiveData<NetworkState> =
        Transformations.switchMap(repoResult) { it.networkState }
    val refreshState: LiveData<NetworkState> =
        Transformations.switchMap(repoResult) { it.refreshState }

    fun resetQuery() {
        query.value = ""
    }

    fun refresh() {
        Timber.d("refresh")
        // This does nothing until resetQuery has run and a derived LiveData is observed, because
        // the mapped LiveData holds no value before then.
        repoResult.value?.refresh?.invoke()
    }

    fun retry() {
        Timber.d("retry")
        repoResult.value?.retry?.invoke()
    }

    override fun onCleared() {
        // Disposes the current Listing before the inherited disposables.
        repoResult.value?.dispose?.invoke()
        disposables.dispose()
    }
}
