/*
 * Page-keyed Paging source for the follow feed. loadInitial fetches page 1 synchronously and falls
 * back to recommended section rows, while loadAfter fetches later pages asynchronously. Feed items
 * are paired by buffer(2) and turned into rows by toUiModels. seenKeys holds each delivered row's
 * computeKey hash, so later pages drop repeats. networkState and initialLoadState report progress,
 * and retryAction keeps the call to repeat after a failure.
 */
package com.zenlalia.android.ui.follow.repo.data

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.zenlalia.android.api.AppApi
import com.zenlalia.android.api.Retry
import com.zenlalia.android.api.response.dto.FollowItem
import com.zenlalia.android.bus.CrashReportBus
import com.zenlalia.android.repository.paging.DisposablePagedDataSource
import com.zenlalia.android.repository.paging.NetworkState
import com.zenlalia.android.ui.follow.repo.FollowUiModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Action
import java.util.concurrent.TimeUnit
import timber.log.Timber

class FollowDataSource(private val api: AppApi) : DisposablePagedDataSource<Int, FollowUiModel>() {

    /**
     * onInitialSuccess fills this from the first page, and onPaginationSuccess then extends it.
     * Because it is a list, each contains check scans every key seen so far.
     */
    private val seenKeys = mutableListOf<Long>()

    val networkState = MutableLiveData<NetworkState>()
    val initialLoadState = MutableLiveData<NetworkState>()

    /**
     * Five section items are paired into three Recommend rows of 2, 2 and 1 rooms. Any error,
     * including a RecommendMapper size error, is reported to CrashReportBus and gives an empty
     * list, so loadInitial still succeeds with no rows.
     */
    private fun fetchSectionItems(): Single<List<FollowUiModel>> {
        return api.getLiveRoomList(0, 1, 4)
            .retryWhen(Retry.defaultRetryWithDelay())
            .flatMapObservable(SectionItemsMapper)
            .buffer(2)
            .map<FollowUiModel>(RecommendMapper)
            .toList()
            .onErrorReturn { CrashReportBus.post(CrashReportBus.Error(it)); emptyList() }
    }

    /**
     * onInitialSuccess passes a null previous key, so Paging never asks for earlier pages.
     */
    override fun loadBefore(params: LoadParams<Int>,
                            callback: LoadCallback<Int, FollowUiModel>) {
        // not support
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, FollowUiModel>) {
        Timber.i("load follow after, key = ${params.key}")
        networkState.postValue(NetworkState.LOADING)
        // This path has no retry or timeout. The seeded reduce emits an empty list for an empty
        // page, and onPaginationSuccess treats that as the end.
        val d = api.getFollowFeed(params.key, params.requestedLoadSize)
            .flatMapObservable { Observable.fromIterable(it.data.items ?: emptyList()) }
            .buffer(2)
            .map { toUiModels(it) }
            .reduce(emptyList<FollowUiModel>()) { acc, items -> acc + items }
            .subscribe({ onPaginationSuccess(callback, params, it) },
                { onPaginationError(callback, params, it) })
        addDisposable(d)
    }

    override fun loadInitial(params: LoadInitialParams<Int>,
                             callback: LoadInitialCallback<Int, FollowUiModel>) {

        Timber.i("loadInitial request size = ${params.requestedLoadSize}")
        initialLoadState.postValue(NetworkState.LOADING)
        networkState.postValue(null)

        // The count is only reset here, so the limit of three covers all-duplicate pages since the
        // last initial load, whether or not they come in a row.
        duplicateCount = 0
        // blockingGet runs the chain on Paging's loading thread, and onResult is called before
        // this method returns. The unseeded reduce completes empty when the feed has no items,
        // which is what lets switchIfEmpty substitute the recommended rows.
        try {
            // fall back to recommended sections when nothing is followed
            val list = this.api.getFollowFeed(1, params.requestedLoadSize)
                .retryWhen(Retry.defaultRetryWithDelay())
                .timeout(300L, TimeUnit.SECONDS)
                .flatMapObservable { Observable.fromIterable(it.data.items ?: emptyList()) }
                .buffer(2)
                .map { toUiModels(it) }
                .reduce { acc, items -> acc + items }
                .switchIfEmpty(fetchSectionItems())
                .blockingGet()

            onInitialSuccess(callback, list)
        } catch (t: Exception) {
            onInitialError(params, callback, t)
        }
    }

    fun onInitialError(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, FollowUiModel>, t: Throwable) {
        Timber.e("load follow content failed: $t")
        CrashReportBus.post(CrashReportBus.Error(t))
        // Retrying reruns loadInitial with the same callback, so a later success still delivers
        // page 1.
        retryAction = Action { loadInitial(params, callback) }
        networkState.postValue(NetworkState.error(t.message))
        initialLoadState.postValue(NetworkState.error(t.message))
    }

    fun onInitialSuccess(callback: LoadInitialCallback<Int, FollowUiModel>, model: List<FollowUiModel>) {
        Timber.i("load follow success, model size = ${model.size}")
        retryAction = null
        networkState.postValue(NetworkState.LOADED)
        initialLoadState.postValue(NetworkState.LOADED)
        // Rows within the first page are not checked against each other.
        val keys = model.map { computeKey(it) }
        seenKeys.clear()
        seenKeys.addAll(keys)
        // no previous page, the next page key is 2
        callback.onResult(model, null, 2)
    }

    override fun onPaginationError(callback: LoadCallback<Int, FollowUiModel>, params: LoadParams<Int>, t: Throwable) {
        Timber.e("onPaginationError = $t, thread = ${Thread.currentThread().name}")
        // Retrying asks for the same key with the same callback.
        retryAction = Action { loadAfter(params, callback) }
        networkState.postValue(NetworkState.error(t.message))
    }

    private var duplicateCount = 0

    override fun onPaginationSuccess(callback: LoadCallback<Int, FollowUiModel>,
                                     params: LoadParams<Int>,
                                     model: List<FollowUiModel>) {
        retryAction = null
        if (model.isEmpty()) {
            Timber.i("reach end of follow content")
            networkState.postValue(NetworkState.LOADED)
            callback.onResult(model, null)
            return
        }

        val newModel = mutableListOf<FollowUiModel>()

        // Keys are added while checking, so repeats inside one page are dropped too: with seen
        // {A}, rows A, B, B keep only B.
        for (badModel in model) {
            val key = computeKey(badModel)
            // skip items that were already delivered
            if (!seenKeys.contains(key)) {
                seenKeys.add(key)
                newModel.add(badModel)
            }
        }

        // Example after a fresh load: all-repeat pages at keys 3 and 4 raise the count to 1 and 2
        // and fetch 4, then 5. If 5 is also all repeats, the count reaches 3 and paging ends with
        // an empty list and a null next key.
        if (newModel.isEmpty()) {
            duplicateCount++
            if (duplicateCount < 3) {
                Timber.d("all item duplicated, try next loadAfter")
                // jump to next page
                loadAfter(PageKeyedDataSource.LoadParams<Int>(params.key + 1, params.requestedLoadSize), callback)
            } else {
                Timber.d("try too much for duplicated page")
                networkState.postValue(NetworkState.LOADED)
                callback.onResult(newModel, null)
            }
            return
        }
        networkState.postValue(NetworkState.LOADED)
        callback.onResult(newModel, params.key + 1)
    }


    /**
     * Turns one buffer(2) group into rows. A lone item is Live only when liveStatus is 1,
     * otherwise Offline. In a pair, any non-zero status counts as live: two live items merge into
     * one Live row, and other pairs give one row per item in order, so statuses 1 and 0 give Live
     * then Offline.
     */
    internal fun toUiModels(list: List<FollowItem>): List<FollowUiModel> {
        if (list.isEmpty()) {
            return emptyList()
        }

        if (list.size == 1) {
            val item1 = list[0]
            val model: FollowUiModel
            if (item1.liveStatus == 1) {
                val roomData = item1.toRoomData()
                model = FollowUiModel.Live(roomDataList = listOf(roomData))
            } else {
                val offlineUserData = item1.toOfflineUser()
                model = FollowUiModel.Offline(offlineUserData)
            }
            return listOf(model)
        }

        val item1 = list[0]
        val item2 = list[1]

        if (item1.liveStatus != 0 && item2.liveStatus != 0) {
            val roomData1 = item1.toRoomData()
            val roomData2 = item2.toRoomData()
            return listOf(FollowUiModel.Live(roomDataList = arrayListOf(roomData1, roomData2)))
        }

        if (item1.liveStatus == 0 && item2.liveStatus == 0) {
            return listOf(
                FollowUiModel.Offline(item1.toOfflineUser()),
                FollowUiModel.Offline(item2.toOfflineUser())
            )
        }

        if (item1.liveStatus != 0 && item2.liveStatus == 0) {
            return listOf(
                FollowUiModel.Live(roomDataList = listOf(item1.toRoomData())),
                FollowUiModel.Offline(item2.toOfflineUser())
            )
        }

        if (item1.liveStatus == 0 && item2.liveStatus != 0) {
            return listOf(
                FollowUiModel.Offline(item1.toOfflineUser()),
                FollowUiModel.Live(roomDataList = listOf(item2.toRoomData()))
            )
        }

        Timber.e("not handle case: $list")
        return emptyList()
    }

    /**
     * Keys a row by the userPfId of its first room or its offline user, so a Live pair is known
     * only by its first user. The Long multiply wraps on overflow. Equal hashes, including 0 for
     * every row without an id, make later rows count as duplicates.
     */
    private fun computeKey(model: FollowUiModel): Long {
        val id = when (model) {
            is FollowUiModel.Live -> model.roomDataList[0].userPfId
            is FollowUiModel.Offline -> model.offlineUserData.userPfId
            is FollowUiModel.Recommend -> model.roomDataList[0].userPfId
        }
        // 64-bit FNV-1a hash of the id, 0 when there is no id
        var hash = 0L
        if (id != null) {
            hash = -3750763034362895579L
            for (ch in id) {
                hash = (hash xor ch.toLong()) * 1099511628211L
            }
        }
        return hash
    }
}
