/*
 * Converts a clicked search result to a game category and passes it to the controller's category
 * adapter callback.
 */
package com.zenlalia.android.ui.search.controller

import com.zenlalia.android.api.response.dto.SearchResult

internal class SearchCategoryClickAction(
        private val controller: SearchCategoryController
) : Function1<SearchResult, Unit> {

    override fun invoke(result: SearchResult) {
        controller.categoryAdapterCallback.onCategorySelected(result.toGameCategory())
    }
}
