/*
 * Epoxy controller that turns a list of user UI models into one UserListHolder_ row per model, and
 * reports a click on a row to the callback with that row's model.
 */
package com.zenlalia.android.ui.dialog.userlist

import com.airbnb.epoxy.TypedEpoxyController
import com.zenlalia.android.repository.paging.NetworkState
import com.zenlalia.android.ui.dialog.userlist.data.UserListUiModel
import com.zenlalia.android.ui.dialog.userlist.view.UserListCallback
import com.zenlalia.android.ui.dialog.userlist.view.UserListHolder_
import timber.log.Timber

class UserListController(private val userListCallback: UserListCallback,
                         private val retryCallback: () -> Unit
) : TypedEpoxyController<List<UserListUiModel>>() {

    init {
        // Rows are keyed by their list index, so the ids are unique within one build.
        setFilterDuplicates(true)
    }
    var networkState: NetworkState? = null
        set(value) {
            // An equal state is ignored, so a repeated emission of the same state causes no
            // rebuild; a changed state schedules one with zero delay.
            if (value != field) {
                field = value
                Timber.d("networkState = $networkState, requestDelayedModelBuild")
                requestDelayedModelBuild(0)
            }


        }

    override fun buildModels(data: List<UserListUiModel>) {
        data.forEachIndexed { index, bestUiModel ->
            UserListHolder_()
                    .id(index.toString())
                    .uiModel(bestUiModel)
                    .clickListener { userListCallback.onUserSelected(bestUiModel) }
                    .addTo(this)

        }

    }

}
