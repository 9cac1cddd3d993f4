/*
 * Paged live search list. For each position KKPageController supplies, a loaded SearchResult
 * becomes a live row and a missing one becomes a placeholder.
 */
package com.zenlalia.android.ui.search.controller

import com.airbnb.epoxy.EpoxyModel
import com.zenlalia.android.api.response.dto.SearchResult
import com.zenlalia.android.ui.discover.view.PlaceHolder_
import com.zenlalia.android.ui.main.view.AdapterCallback
import com.zenlalia.android.ui.search.view.SearchLiveItemHolder_
import com.zenlalia.android.widget.KKPageController

/**
 * Search的Epoxy部分
 */
class SearchLiveController(
    internal val searchLiveListener: AdapterCallback
) : KKPageController<SearchResult>() {

    override fun buildItemModel(
        currentPosition: Int,
        item: SearchResult?
    ): EpoxyModel<*> {
        // A missing heat shows as 0, and clicks go to a SearchLiveUserClickAction given this
        // controller. Placeholder IDs are the negated position, for example -12 for position 12.
        return if (item != null) {
            SearchLiveItemHolder_()
                .id("live", *item.generateLiveHolderId())
                .heat(item.heat ?: 0L)
                .data(item)
                .listener(SearchLiveUserClickAction(this))
        } else {
            // 目前采用不稳定的ID方案
            PlaceHolder_()
                .id(-currentPosition)
        }
    }
}
