/*
 * Builds the Epoxy models for a paged list of user search results and keeps each row's follow
 * button in step with a shared follow-state store. buildItemModel turns a null item into a
 * placeholder and a loaded one into a user row whose clicks go straight to the AdapterCallback.
 * After the store changes, call refresh so rows pick up the new state.
 */
package com.zenlalia.android.ui.search.controller

import com.airbnb.epoxy.EpoxyModel
import com.zenlalia.android.api.response.dto.SearchResult
import com.zenlalia.android.repository.FollowStateStore
import com.zenlalia.android.repository.enums.FollowState
import com.zenlalia.android.ui.discover.view.PlaceHolder_
import com.zenlalia.android.ui.main.view.AdapterCallback
import com.zenlalia.android.ui.search.model.SearchViewClickEvent
import com.zenlalia.android.ui.search.view.SearchUserItemHolder_
import com.zenlalia.android.widget.KKPageController

class SearchUserController(
        private val searchUserListener: AdapterCallback,
        private val followStateStore: FollowStateStore
) : KKPageController<SearchResult>() {

    /**
     * Forced because the list itself may be unchanged when only the store's follow state has
     * moved.
     */
    fun refresh() {
        requestForcedModelBuild()
    }

    override fun buildItemModel(currentPosition: Int, item: SearchResult?): EpoxyModel<*> {
        return when (item) {
            // Negating the position gives each placeholder its own id; position 3 gives -3.
            null -> PlaceHolder_()
                    .id(-currentPosition)
            else -> {
                val pfid = item.pfid ?: ""
                // The store's state wins; otherwise the item's own, else UNFOLLOW. It is written
                // back; the model holds a copy, so a later rebuild cannot change a bound one.
                item.followState = followStateStore.get(pfid, item.followState ?: FollowState.UNFOLLOW)
                SearchUserItemHolder_()
                        .id("user", *item.generateUserHolderId())
                        .setFanCount(item.fansNum ?: 0)
                        .setShowFollowButton(item.followState?.isFollowed() ?: false)
                        .setSearchResult(item.copy())
                        .setOnEventListener { event, result ->
                            event?.also {
                                when (event) {
                                    SearchViewClickEvent.User -> {
                                        searchUserListener.onUserClicked(result.toStarUserData())
                                    }
                                    SearchViewClickEvent.Follow -> {
                                        searchUserListener.onFollowUser(result.pfid ?: "")
                                    }
                                    else -> {
                                        // do nothing
                                    }
                                }
                            }
                        }
            }
        }
    }
}
