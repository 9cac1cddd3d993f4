/*
 * Supplies search results page by page for the Paging library, fetching each page from the search
 * API by key and type. The first page is fetched synchronously with retries and a timeout. Later
 * pages are fetched asynchronously, with their subscriptions tracked for disposal. Results are
 * filtered against ids already shown, and an all-duplicate page triggers a jump to the next page.
 * Every failure stores a retry action and posts an error to networkState.
 */
package com.zenlalia.android.ui.search.model

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.zenlalia.android.api.AppApi
import com.zenlalia.android.api.Retry
import com.zenlalia.android.api.response.dto.SearchResult
import com.zenlalia.android.repository.paging.DisposablePagedDataSource
import com.zenlalia.android.repository.paging.NetworkState
import io.reactivex.functions.Action
import timber.log.Timber
import java.util.concurrent.TimeUnit

class SearchDataSource(
        private val appApi: AppApi,
        private val searchKey: String,
        private val type: String)
    : DisposablePagedDataSource<Int, SearchResult>() {

    /**
     * Despite the name, this is the page number sent for the first load; the next page key is this
     * plus one.
     */
    private val pageSize = 1 // page number of the initial load
    /**
     * Counts pages whose items were all duplicates. It is reset only in loadInitial, so it
     * accumulates across all pages of one source.
     */
    private var duplicatePageCount = 0
    val networkState = MutableLiveData<NetworkState>()
    val initialState = MutableLiveData<NetworkState>()
    /**
     * Hashed ids of every item handed to the list so far, used to drop repeats across pages.
     */
    private val seenIds = mutableListOf<Long>()

    private val timeoutMillis = 300_000L

    override fun loadInitial(params: PageKeyedDataSource.LoadInitialParams<Int>, callback: PageKeyedDataSource.LoadInitialCallback<Int, SearchResult>) {
        networkState.postValue(NetworkState.LOADING)
        duplicatePageCount = 0
        try {
            // Blocks until the first page arrives, retrying with delay and giving up after 300
            // seconds; any failure, including the timeout, lands in the catch.
            val data = this.appApi.searchList(searchKey, type, pageSize, params.requestedLoadSize)
                    .retryWhen(Retry.defaultRetryWithDelay())
                    .timeout(timeoutMillis, TimeUnit.MILLISECONDS)
                    .blockingGet()
            val list = data.data.list
            if (list != null) {
                onInitialSuccess(callback, list)
            } else {
                onInitialError(params, callback, IllegalStateException("unknown error"))
            }
        } catch (error: Exception) {
            onInitialError(params, callback, error)
        }
    }

    override fun loadAfter(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, SearchResult>) {
        networkState.postValue(NetworkState.LOADING)
        val disposable = this.appApi.searchList(searchKey, type, params.key, params.requestedLoadSize)
                .subscribe({
                    val list = it.data.list
                    if (list != null) {
                        onPaginationSuccess(callback, params, list)
                    } else {
                        onPaginationError(callback, params, IllegalStateException("unknown error"))
                    }
                },
                        {
                            onPaginationError(callback, params, it)
                        })
        addDisposable(disposable)
    }

    override fun loadBefore(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, SearchResult>) {
        // do nothing
    }

    fun onInitialSuccess(callback: PageKeyedDataSource.LoadInitialCallback<Int, SearchResult>, model: List<SearchResult>) {
        retryAction = null
        // There is no previous key because loadBefore does nothing; with the initial page 1, the
        // next key is 2.
        callback.onResult(model, null, pageSize + 1)
        networkState.postValue(NetworkState.LOADED)

        //seen ids for distinct
        val ids = model.map {
            computeItemId(it)
        }
        seenIds.clear()
        seenIds.addAll(ids)
    }

    override fun onPaginationSuccess(callback: PageKeyedDataSource.LoadCallback<Int, SearchResult>, params: PageKeyedDataSource.LoadParams<Int>, model: List<SearchResult>) {
        retryAction = null

        // An empty page ends paging by passing a null next key.
        if (model.isEmpty()) {
            Timber.i("reach end of search content")
            networkState.postValue(NetworkState.LOADED)
            callback.onResult(model, null)
            return
        }
        //distinct
        val distinctModels = mutableListOf<SearchResult>()
        model.forEach {
            val id = computeItemId(it)
            if (!seenIds.contains(id)) {
                seenIds.add(id)
                distinctModels.add(it)
            }
        }

        if (distinctModels.isEmpty()) {
            // all items are duplicated, retry next page
            duplicatePageCount += 1
            // Counts 1 and 2 skip ahead by recursively loading key + 1 with the same callback. The
            // third all-duplicate page ends paging with an empty result and a null next key.
            if (duplicatePageCount < 3) {
                Timber.d("all item duplicated, try next loadAfter")
                loadAfter(PageKeyedDataSource.LoadParams(params.key + 1, params.requestedLoadSize), callback)
            } else {
                // retry too much times, load no more
                Timber.d("try too much for duplicated page")
                callback.onResult(distinctModels, null)
            }
        } else {
            // Only the new items are delivered, which can make a page shorter than requested.
            callback.onResult(distinctModels, params.key + 1)
        }

        networkState.postValue(NetworkState.LOADED)
    }

    fun onInitialError(params: PageKeyedDataSource.LoadInitialParams<Int>, callback: PageKeyedDataSource.LoadInitialCallback<Int, SearchResult>, throwable: Throwable) {
        // The retry re-runs the same load with the same params and callback.
        retryAction = Action { loadInitial(params, callback) }
        networkState.postValue(NetworkState.error(throwable.message))
    }

    override fun onPaginationError(callback: PageKeyedDataSource.LoadCallback<Int, SearchResult>, params: PageKeyedDataSource.LoadParams<Int>, throwable: Throwable) {
        retryAction = Action { loadAfter(params, callback) }
        networkState.postValue(NetworkState.error(throwable.message))
    }

    // FNV-1a hash of the category id or pfid, 0 when the id is missing
    private fun computeItemId(result: SearchResult): Long {
        // Category results are keyed by categoryId and others by pfid, with each char mixed into a
        // 64-bit hash. Every result with a null id gets 0, so after the first such item later ones
        // are treated as duplicates.
        val id = result.let {
            if (type == SearchTypeEnum.CATEGORY.value) it.categoryId else it.pfid
        }
        var hash = 0L
        if (id != null) {
            hash = -0x340d631b7bdddcdbL
            id.forEach { c ->
                hash = hash xor c.toLong()
                hash *= 0x100000001b3L
            }
        }
        return hash
    }
}
