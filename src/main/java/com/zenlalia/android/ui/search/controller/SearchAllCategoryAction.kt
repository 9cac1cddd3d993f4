/*
 * Turns a clicked search result into a game category and hands it to the controller's category
 * listener.
 */
package com.zenlalia.android.ui.search.controller

import com.zenlalia.android.api.response.dto.SearchResult

internal class SearchAllCategoryAction(
        private val controller: SearchAllController
) : Function1<SearchResult, Unit> {

    override fun invoke(result: SearchResult) {
        controller.categoryListener.onCategorySelected(result.toGameCategory())
    }
}
