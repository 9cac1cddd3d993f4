/*
 * Loads a category's section items page by page from AppApi for the paging library and reports
 * load progress through two LiveData fields. loadInitial fetches the first page synchronously with
 * retries and records a hash of every item's key in seenIds. Each later loadAfter fetches the next
 * page asynchronously, and onPaginationSuccess drops items whose hash is already recorded. A
 * failure stores a retryAction that re-runs the failed load with its original params and callback,
 * and any success clears it.
 */
package com.zenlalia.android.ui.section.repo.data

import androidx.lifecycle.MutableLiveData
import com.zenlalia.android.api.AppApi
import com.zenlalia.android.api.Retry
import com.zenlalia.android.api.response.dto.SectionItem
import com.zenlalia.android.bus.CrashReportBus
import com.zenlalia.android.repository.paging.DisposablePagedDataSource
import com.zenlalia.android.repository.paging.NetworkState
import com.zenlalia.android.ui.section.repo.SectionUiModel
import io.reactivex.Observable
import io.reactivex.functions.Action
import timber.log.Timber
import java.util.concurrent.TimeUnit

class SectionDataSource(private val categoryId: Int, private val appApi: AppApi) :
    DisposablePagedDataSource<Int, SectionUiModel>() {

    /**
     * Read by the repository as refreshState; only the first load sets it to LOADING, LOADED or an
     * error.
     */
    val initialState = MutableLiveData<NetworkState>()
    /**
     * Read as networkState; loadInitial resets it to null, and after that every load posts its own
     * progress.
     */
    val afterState = MutableLiveData<NetworkState>()
    /**
     * Counts pages whose items were all duplicates since the last loadInitial. It is not reset
     * when a later page brings new items, so the three-page limit applies to the whole list.
     */
    private var emptyPageCount = 0
    /**
     * Hashes of every item key delivered so far, used to filter repeats out of later pages.
     */
    private val seenIds = ArrayList<Long>()

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, SectionUiModel>) {
        // ignored, since we only ever append to our initial load
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, SectionUiModel>) {
        Timber.i("load section after, key = ${params.key}")
        afterState.postValue(NetworkState.LOADING)
        // A response whose items are null becomes an empty page, which onPaginationSuccess treats
        // as the end of the list.
        val disposable = appApi
            .getLiveRoomList(categoryId, params.key, params.requestedLoadSize)
            .flatMapObservable { Observable.fromIterable(it.data.items ?: emptyList()) }
            .map { it.toUiModel() }
            .toList()
            .subscribe(
                { onPaginationSuccess(callback, params, it) },
                { onPaginationError(callback, params, it) }
            )
        addDisposable(disposable)
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, SectionUiModel>
    ) {
        Timber.i("loadInitial categoryId $categoryId, request size = ${params.requestedLoadSize}")
        initialState.postValue(NetworkState.LOADING)
        // Clears any append state left over, because a new first load starts the list again.
        afterState.postValue(null)

        // Restarting the list also restarts the duplicate-page budget.
        emptyPageCount = 0

        try {
            // Blocks the calling thread until the request succeeds, the retry policy gives up, or
            // 300 seconds pass, and any failure lands in the catch below. The second argument is 0
            // here, and later pages continue from key 1.
            val response = appApi.getLiveRoomList(categoryId, 0, params.requestedLoadSize)
                .retryWhen(Retry.defaultRetryWithDelay())
                .timeout(300, TimeUnit.SECONDS)
                .flatMapObservable { Observable.fromIterable(it.data.items ?: emptyList()) }
                .map { it.toUiModel() }
                .toList()
                .blockingGet()
            onInitialSuccess(callback, response)
        } catch (e: Exception) {
            onInitialError(params, callback, e)
        }
    }

    fun onInitialError(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, SectionUiModel>,
        throwable: Throwable
    ) {
        Timber.e("load section content failed: $throwable")
        CrashReportBus.post(CrashReportBus.Error(throwable))
        // Keeps the same params and callback so that a retry re-runs this exact first load.
        retryAction = Action { loadInitial(params, callback) }

        // Both states report the error, so observers of either stream see that the first load
        // failed.
        afterState.postValue(NetworkState.error(throwable.message))
        initialState.postValue(NetworkState.error(throwable.message))
    }

    fun onInitialSuccess(
        callback: LoadInitialCallback<Int, SectionUiModel>,
        model: List<SectionUiModel>
    ) {
        Timber.i("load section success, model size = ${model.size}")
        retryAction = null

        afterState.postValue(NetworkState.LOADED)
        initialState.postValue(NetworkState.LOADED)

        // all item just init, so we can use all item as seen ids
        seenIds.clear()
        seenIds.addAll(
            model.map {
                // Elvis binds more loosely than +, so an item without a pfId uses its modelType as
                // text, for example "9".
                val key = it.item?.pfId ?: "" + it.modelType
                // 64-bit FNV-1a hash of the key
                var keyHash = -3750763034362895579L
                for (ch in key) {
                    // Each Char contributes its code, and the multiplication wraps on overflow in
                    // Long arithmetic.
                    keyHash = (keyHash xor ch.toLong()) * 1099511628211L
                }
                keyHash
            }
        )
        // There is no previous key because only appends happen; the next page is requested with
        // key 1.
        callback.onResult(model, null, 1)
    }

    override fun onPaginationError(
        callback: LoadCallback<Int, SectionUiModel>,
        params: LoadParams<Int>,
        throwable: Throwable
    ) {
        Timber.e("onPaginationError = $throwable, thread = ${Thread.currentThread().name}")
        // A retry repeats the same page request and answers the original callback.
        retryAction = Action { loadAfter(params, callback) }
        afterState.postValue(NetworkState.error(throwable.message))
    }

    override fun onPaginationSuccess(
        callback: LoadCallback<Int, SectionUiModel>,
        params: LoadParams<Int>,
        model: List<SectionUiModel>
    ) {
        retryAction = null

        // An empty page, including one whose items were null, ends paging by giving a null next
        // key.
        if (model.isEmpty()) {
            // if we reach last page, return null as nextKey
            Timber.i("reach end of section content")
            afterState.postValue(NetworkState.LOADED)
            callback.onResult(model, null)
        } else {
            // we need to check duplicate
            val filteredModel = model.filter {
                // This must build the same key and hash as onInitialSuccess, or items from the
                // first page would not be recognised here.
                val key = it.item?.pfId ?: "" + it.modelType
                // 64-bit FNV-1a hash of the key
                var keyHash = -3750763034362895579L
                for (ch in key) {
                    keyHash = (keyHash xor ch.toLong()) * 1099511628211L
                }
                // An item whose hash was already seen is dropped. An unseen hash is recorded at
                // once, so repeats within this same page are dropped too.
                when (seenIds.contains(keyHash)) {
                    true -> false
                    else -> {
                        seenIds.add(keyHash)
                        true
                    }
                }
            }
            afterState.postValue(NetworkState.LOADED)
            if (filteredModel.isEmpty()) {
                emptyPageCount++

                if (emptyPageCount >= 3) {
                    Timber.d("try too much for duplicated page")
                    callback.onResult(filteredModel, null)
                } else {
                    Timber.d("all item duplicated, try next loadAfter")
                    // The callback is passed on without an answer, so only the next page's result
                    // completes this load, and afterState goes back to LOADING.
                    loadAfter(LoadParams(params.key + 1, params.requestedLoadSize), callback)
                }

            } else {
                // Only new items are delivered, and the next key is one past this page.
                callback.onResult(filteredModel, params.key + 1)
            }
        }
    }

    /**
     * Every item from the API is wrapped with modelType 9.
     */
    private fun SectionItem.toUiModel(): SectionUiModel = SectionUiModel(9, this)
}
