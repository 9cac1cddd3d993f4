/*
 * Paged search for a single search type. Each new query in queryLiveData makes the repository
 * build a Listing, and pagedList and networkState switch to that Listing's streams. setSearchType
 * must run before search, because the type is read only when a query is mapped to a Listing.
 */
package com.zenlalia.android.ui.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList
import com.zenlalia.android.api.response.dto.SearchResult
import com.zenlalia.android.bus.FollowStateChangedBus
import com.zenlalia.android.repository.FollowStateData
import com.zenlalia.android.repository.paging.Listing
import com.zenlalia.android.repository.paging.NetworkState
import com.zenlalia.android.ui.search.model.ISearchRepository
import com.zenlalia.android.ui.search.model.SearchTypeEnum
import com.zenlalia.android.utils.lifecycle.AutoDisposeViewModel
import io.reactivex.rxkotlin.addTo

class SearchViewModel(internal val searchRepository: ISearchRepository) :
    AutoDisposeViewModel() {

    private val queryLiveData = MutableLiveData<String>()
    internal var searchType: String = SearchTypeEnum.LIVE.value
    internal val pageSize = 20
    private val repoResult: LiveData<Listing<SearchResult>> = Transformations.map(queryLiveData) {
        searchRepository.search(searchType, it, pageSize)
    }
    val pagedList: LiveData<PagedList<SearchResult>> = Transformations.switchMap(repoResult) { it.pagedList }
    val networkState: LiveData<NetworkState> = Transformations.switchMap(repoResult) { it.networkState }
    val followStateLiveData = MutableLiveData<FollowStateData>()

    /**
     * Refreshes the current Listing; does nothing before the first query.
     */
    fun refresh() = repoResult.value?.refresh?.invoke()

    /**
     * Each call adds one more relay subscription, and all of them are disposed in onCleared; bus
     * errors are ignored.
     */
    fun subscribeFollowState() {
        FollowStateChangedBus.relay.subscribe({
            followStateLiveData.postValue(it)
        }, {
        }).addTo(disposables)
    }

    fun setSearchType(searchFragmentEnum: SearchTypeEnum) {
        searchType = searchFragmentEnum.value
    }

    /**
     * Returns true only when a new non-empty word starts a search. It sets the value directly, so
     * it must run on the main thread.
     */
    fun search(word: String): Boolean {
        if (word.isNotEmpty() && word != queryLiveData.value) {
            queryLiveData.value = word
            return true
        }
        return false
    }

    /**
     * Releases the current Listing's resources, then clears the Rx subscriptions.
     */
    override fun onCleared() {
        repoResult.value?.dispose?.invoke()
        disposables.clear()
    }
}
