/*
 * Paged category search list. KKPageController passes each position with a SearchResult or null,
 * and this returns the model for it: a clickable category card, or a placeholder while the item is
 * absent.
 */
package com.zenlalia.android.ui.search.controller

import com.airbnb.epoxy.EpoxyModel
import com.zenlalia.android.api.response.dto.SearchResult
import com.zenlalia.android.ui.category.view.CategoryAdapterCallback
import com.zenlalia.android.ui.discover.view.PlaceHolder_
import com.zenlalia.android.ui.search.view.SearchCategoryItemHolder_
import com.zenlalia.android.widget.KKPageController

/**
 * SearchCategory Controller
 */
class SearchCategoryController(

    internal val categoryAdapterCallback: CategoryAdapterCallback
) : KKPageController<SearchResult>() {

    override fun buildItemModel(
        currentPosition: Int,
        item: SearchResult?
    ): EpoxyModel<*> {
        // A loaded item's ID comes from generateCategoryHolderId, and clicks go to a
        // SearchCategoryClickAction given this controller. A null item gets the negated position
        // as its ID: position 7 gets -7, and position 0 gets 0.
        return if (item != null) {
            SearchCategoryItemHolder_()
                .id("category", *item.generateCategoryHolderId())
                .withData(item)
                .withListener(

                    SearchCategoryClickAction(this)
                )
        } else {
            // 目前采用不稳定的ID方案
            PlaceHolder_()
                .id(-currentPosition)
        }
    }
}
