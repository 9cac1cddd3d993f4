/*
 * Routes a click on a search result row to the controller's adapter callback, picking the call
 * from the event type: User opens the user, Follow follows them.
 */
package com.zenlalia.android.ui.search.controller

import com.zenlalia.android.api.response.dto.SearchResult
import com.zenlalia.android.ui.search.model.SearchViewClickEvent

internal class SearchAllEventAction(
        private val controller: SearchAllController
) : Function2<SearchViewClickEvent?, SearchResult, Unit> {

    override fun invoke(event: SearchViewClickEvent?, result: SearchResult) {
        // A null event stops here, so no callback is made.
        event?.also {
            when (event) {
                SearchViewClickEvent.User -> {
                    controller.adapterCallback.onUserClicked(result.toStarUserData())
                }
                SearchViewClickEvent.Follow -> {
                    // A result with no pfid still triggers the follow call, with an empty string
                    // as the id.
                    controller.adapterCallback.onFollowUser(result.pfid ?: "")
                }
                else -> {
                    // do nothing
                }
            }
        }
    }
}
