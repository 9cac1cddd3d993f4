/*
 * Sends a live result's pfid, or an empty string if absent, to the controller's listener as a
 * photo click.
 */
package com.zenlalia.android.ui.search.controller

import com.zenlalia.android.api.response.dto.SearchResult

internal class SearchLiveUserClickAction(
        private val controller: SearchLiveController
) : Function1<SearchResult, Unit> {

    override fun invoke(result: SearchResult) {
        controller.searchLiveListener.onPhotoClicked(result.pfid ?: "")
    }
}
