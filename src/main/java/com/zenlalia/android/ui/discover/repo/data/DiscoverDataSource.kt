/*
 * Loads the discover screen as a single page by fetching the discover content, retrying with the
 * retry policy from Retry, turning each section into UI models by its type string and joining them
 * in response order. loadInitial runs the whole request synchronously, then hands off to
 * onInitialSuccess or onInitialError. Those two methods post progress to networkState and
 * initialState and set or clear retryAction. The private builders decide which models, if any, a
 * section contributes.
 */
package com.zenlalia.android.ui.discover.repo.data

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.zenlalia.android.api.AppApi
import com.zenlalia.android.api.Retry
import com.zenlalia.android.api.response.dto.DiscoverContent
import com.zenlalia.android.bus.CrashReportBus
import com.zenlalia.android.repository.paging.DisposablePagedDataSource
import com.zenlalia.android.repository.paging.NetworkState
import com.zenlalia.android.ui.discover.repo.DiscoverUiModel
import com.zenlalia.android.ui.discover.view.model.BannerData
import com.zenlalia.android.ui.discover.view.model.HeaderData
import com.zenlalia.android.ui.discover.view.model.SimpleUserData
import io.reactivex.Observable
import io.reactivex.functions.Action
import java.util.Collections
import timber.log.Timber

class DiscoverDataSource(
    private val appApi: AppApi
) : DisposablePagedDataSource<Long, DiscoverUiModel>() {
    /**
     * Moves to LOADING at the start of each initial load, then to LOADED or an error carrying the
     * throwable's message.
     */
    val networkState = MutableLiveData<NetworkState>()
    /**
     * Reset to null at the start of each load, so observers see only the outcome of the current
     * attempt, never a stale one.
     */
    val initialState = MutableLiveData<NetworkState>()
    override fun loadAfter(
        params: PageKeyedDataSource.LoadParams<Long>,
        callback: PageKeyedDataSource.LoadCallback<Long, DiscoverUiModel>
    ) {
        Timber.d("discover doesn't implement loadAfter yet")
    }

    override fun loadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Long>,
        callback: PageKeyedDataSource.LoadInitialCallback<Long, DiscoverUiModel>
    ) {
        Timber.i("loadInitial thread = ${Thread.currentThread().name}")
        // postValue is used because the load can run off the main thread, where setValue is not
        // allowed.
        networkState.postValue(NetworkState.LOADING)
        initialState.postValue(null)
        try {
            // blockingGet holds this thread until the request ends, and any error left after
            // retries is thrown into the catch below. reduce joins the per-section lists in order,
            // e.g. [Header, SingleRoom] then [Banners] gives [Header, SingleRoom, Banners]. With
            // no sections reduce emits nothing and blockingGet returns null, so the result becomes
            // an empty list.
            val response = appApi.getDiscover()
                .retryWhen(Retry.defaultRetryWithDelay())
                .flatMapObservable { (Observable.fromIterable(it.data)) }
                .map { it.buildModels() }
                .reduce { first, second ->
                    first + second
                }
                .blockingGet() ?: emptyList()
            onInitialSuccess(callback, response)
        } catch (e: Exception) {
            onInitialError(params, callback, e)
        }
    }

    fun onInitialSuccess(
        callback: PageKeyedDataSource.LoadInitialCallback<Long, DiscoverUiModel>,
        model: List<DiscoverUiModel>
    ) {
        Timber.i("load discover success, model size = ${model.size}")
        // Cleared so a later retry call cannot rerun a load that already succeeded.
        retryAction = null

        initialState.postValue(NetworkState.LOADED)
        networkState.postValue(NetworkState.LOADED)

        // Null previous and next keys mark this as the only page, so the paged list asks for no
        // neighbours.
        callback.onResult(model, null, null)

    }

    fun onInitialError(
        params: PageKeyedDataSource.LoadInitialParams<Long>,
        callback: PageKeyedDataSource.LoadInitialCallback<Long, DiscoverUiModel>,
        throwable: Throwable
    ) {
        Timber.e("load discover content failed: $throwable")
        CrashReportBus.post(CrashReportBus.Error(throwable))
        // Captures the same params and callback, so invoking retryAction repeats the failed
        // initial load and delivers into the same list.
        retryAction = Action { loadInitial(params, callback) }
        initialState.postValue(NetworkState.error(throwable.message))
        networkState.postValue(NetworkState.error(throwable.message))
    }

    /**
     * Each section yields at most a few models. Unknown types and sections with null or empty
     * items yield an empty list, so they drop out when the lists are joined.
     */
    private fun DiscoverContent.buildModels(): List<DiscoverUiModel> {
        return when (type) {
            "banner" -> {
                val items_ = items
                if (items_.isNullOrEmpty()) emptyList()
                else {
                    val itemsTransform = items_.map {
                        it.run {
                            BannerData(roomTitle, imageUrl, bannerId, jumpType, jumpTo)
                        }
                    }
                    Collections.singletonList(
                        DiscoverUiModel.Banners(itemsTransform))
                }
            }
            "game", "popular_live" -> {
                // Both types share the room layout, and popularity is requested only for
                // popular_live.
                buildRoomModels(this, type == "popular_live")
            }
            "recommend_live" -> {
                val items_ = items
                if (items_.isNullOrEmpty()) emptyList()
                else {
                    val itemsTransform = items_.map {
                        with(it) { toRoomData(contentType = this@buildModels.type) }
                    }
                    Collections.singletonList(
                        DiscoverUiModel.LiveCovers(itemsTransform)
                    )
                }
            }
            "strong_star" -> {
                val items_ = items
                if (items_.isNullOrEmpty()) emptyList()
                else {
                    // No separate Header model is added here; the header data travels inside
                    // StarUsers. A null title becomes empty text, and any nonzero showMore turns
                    // the flag on.
                    val data = HeaderData(
                        3,
                        title ?: "",
                        showMore != 0,
                        categoryId
                    )
                    // Users with an empty pfId are dropped before sorting and mapping.
                    val itemsFiltered = items_.filter { it.pfId.isNotEmpty() }
                    // Higher liveStatus comes first, and the sort is stable, so statuses [0, 1, 0]
                    // become [1, 0, 0] with the two zeros kept in their original order.
                    val itemsSorted = itemsFiltered.sortedByDescending {
                        it.liveStatus
                    }
                    val itemsTransform = itemsSorted.map {
                        it.run {
                            SimpleUserData(
                                pfId, userPhotoUrl, userName,
                                userTitle, liveStatus != 0
                            )
                        }
                    }
                    Collections.singletonList(
                        DiscoverUiModel.StarUsers(data, itemsTransform)
                    )
                }
            }
            else -> {
               emptyList()
            }
        }
    }

    private fun buildRoomModels(
        content: DiscoverContent,
        showPopularity: Boolean
    ): List<DiscoverUiModel> {
        val items_ = content.items
        if (items_.isNullOrEmpty()) return emptyList()
        // The header type follows the section type, 2 for popular_live and 4 for game.
        val headerType = if (content.type == "popular_live") 2 else 4
        val model = mutableListOf<DiscoverUiModel>().apply {
            val data = HeaderData(
                headerType, content.title ?: "",
                content.showMore != 0, content.categoryId
            )
            add(DiscoverUiModel.Header(data))
            // Layout depends on the item count. With 1 item the list is Header plus SingleRoom.
            // With 2 or 3 it is Header plus one DoubleRoom of the first two. With 4 or more it is
            // Header plus DoubleRooms for items 0–1 and 2–3, each given its start index, so 5
            // items give pairs at 0 and 2 and the fifth is left out.
            if (items_.size < 4) {
                if (items_.size == 1) {
                    val data = items_[0].toRoomData(showPopularity, content.type)
                    add(DiscoverUiModel.SingleRoom(data))
                } else {
                    val itemsTransform = items_.map {
                        with(it) {
                            toRoomData(
                                showPopularity,
                                content.type
                            )
                        }
                    }
                    /*takes the first 2 elements of the array*/
                    add(DiscoverUiModel.DoubleRoom(itemsTransform.subList(0, 2), 0))
                }
            } else {
                val itemsTransform = items_.map {
                    with(it) {
                        toRoomData(
                            showPopularity,
                            content.type
                        )
                    }
                }
                /*takes the first 2 elements of the array*/
                add(DiscoverUiModel.DoubleRoom(itemsTransform.subList(0, 2), 0))

                /*takes the third and fourth elements of the array */
                add(DiscoverUiModel.DoubleRoom(itemsTransform.subList(2, 4), 2))
            }
        }
        return model
    }

    override fun loadBefore(
        params: PageKeyedDataSource.LoadParams<Long>,
        callback: PageKeyedDataSource.LoadCallback<Long, DiscoverUiModel>
    ) = Unit
}
