/*
 * Renders SearchUiModel sections by modelType as a title header, a grouped row of live rooms, a
 * single user row or a horizontal category carousel. Clicks go to action objects that are given
 * this controller, which holds the callbacks and the follow-state store. User rows take their
 * follow state from the store first.
 */
package com.zenlalia.android.ui.search.controller

import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.TypedEpoxyController
import com.zenlalia.android.repository.FollowStateStore
import com.zenlalia.android.repository.enums.FollowState
import com.zenlalia.android.ui.category.view.CategoryAdapterCallback
import com.zenlalia.android.ui.discover.view.DoubleRoomGroup
import com.zenlalia.android.ui.main.view.AdapterCallback
import com.zenlalia.android.ui.search.model.data.SearchUiModel
import com.zenlalia.android.ui.search.view.SearchCategoryItemHolder_
import com.zenlalia.android.ui.search.view.SearchTitleHolder_
import com.zenlalia.android.ui.search.view.SearchUserItemHolder_

/**
 * Builds the combined search result list
 */
class SearchAllController(
    /**
     * model数据点击事件回调，直播
     */
    val adapterCallback: AdapterCallback,

    internal val categoryListener: CategoryAdapterCallback,

    private val followStateStore: FollowStateStore
) : TypedEpoxyController<ArrayList<SearchUiModel>>() {

    /**
     * A section whose modelType matches no constant adds nothing. The index passed on is the
     * section's position in data.
     */
    override fun buildModels(data: ArrayList<SearchUiModel>) {
        data.forEachIndexed { index, item ->
            when (item.modelType) {
                HOLDER_TYPE_TITLE -> buildTitleHolder(
                    index,
                    item
                )
                HOLDER_TYPE_LIVE -> buildLiveHolder(
                    index,
                    item
                )
                HOLDER_TYPE_USER -> buildUserHolder(
                    index,
                    item
                )
                HOLDER_TYPE_CATEGORY -> {
                    buildCategoryHolder(
                        index,
                        item
                    )
                }
            }
        }
    }

    private fun buildTitleHolder(
        index: Int,
        data: SearchUiModel
    ) {
        // The ID is "title" plus the search type. The divider is hidden only for the first
        // section: index 0 has none, and index 3 gets one.
        SearchTitleHolder_()
            .id("title", data.searchType)
            .setShowDivideLine(index > 0)
            .setType(data.searchType)
            .addTo(this)
    }

    private fun buildLiveHolder(
        index: Int,
        data: SearchUiModel
    ) {
        // A null items list throws here. Every result is converted with toRoomData(true) before
        // being grouped.
        val roomList = data.items!!.map {
            it.toRoomData(true)
        }

        // index and the final 0 are passed through to DoubleRoomGroup as they stand.
        DoubleRoomGroup(
            index,
            roomList,
            adapterCallback,
            0
        )
            .addTo(this)
    }

    private fun buildUserHolder(
        index: Int,
        data: SearchUiModel
    ) {
        // Only the first item is shown, and null or empty items throws. A cached follow state
        // overrides the item's own value, which defaults to UNFOLLOW. The result is written back
        // to the item and drives the follow button; the model holds a copy, so a later rebuild
        // cannot change a bound one.
        val userData = data.items!![0]
        // 优先使用缓存中的关注状态
        userData.followState =

                followStateStore.get(userData.pfid ?: "", userData.followState ?: FollowState.UNFOLLOW)

        // The ID comes from the item's generated parts. A missing fan count shows as 0, and the
        // follow-button flag follows the state just resolved.
        SearchUserItemHolder_()
            .id("user", *userData.generateUserHolderId())

            .setFanCount(userData.fansNum ?: 0)

            .setShowFollowButton(userData.followState?.isFollowed() ?: false)
            .setSearchResult(userData.copy())

            .setOnEventListener(

                SearchAllEventAction(
                    controller = this
                )
            )
            .addTo(this)
    }

    private fun buildCategoryHolder(
        index: Int,
        data: SearchUiModel
    ) {
        // Cards are collected rather than added directly, so they appear only inside the carousel.
        val models = mutableListOf<EpoxyModel<*>>()
        data.items?.forEachIndexed { i, item ->
            val holder =
                SearchCategoryItemHolder_()
                    .id("category", *item.generateCategoryHolderId())
                    .withData(item)
                    .withListener(
                        SearchAllCategoryAction(

                            controller = this
                        )
                    )
            models.add(holder)
        }

        // A null or empty item list adds no carousel. The ID combines "carousel" with the item
        // count, for example "5" for five cards, and about three cards fit on screen.
        if (!data.items.isNullOrEmpty()) {
            CarouselModel_()
                .id("carousel", data.items.size.toString())
                .numViewsToShowOnScreen(3f)
                .models(models)
                .addTo(this)
        }
    }

    /**
     * The modelType codes that buildModels dispatches on. Any other value renders nothing.
     */
    companion object {

        const val HOLDER_TYPE_TITLE = 0
        const val HOLDER_TYPE_LIVE = 1
        const val HOLDER_TYPE_USER = 2
        const val HOLDER_TYPE_CATEGORY = 3
    }
}
