/*
 * Applies a follow-state event to the shown user and asks the view to show the follow toast.
 */
package com.zenlalia.android.ui.profile.endlive.viewmodel

import com.zenlalia.android.repository.FollowStateData
import io.reactivex.functions.Consumer
import timber.log.Timber

class FollowStateConsumer(private val viewModel: EndLiveViewModel) : Consumer<FollowStateData> {
    override fun accept(data: FollowStateData) {
        Timber.d("user ${data.pfid} follow state: $data")
        // The event is ignored when no user is loaded; this code changes only the LiveData value,
        // not currentUser.
        viewModel.currentUser?.let { user ->
            viewModel.mutableUser.value = user.copy(followed = data.followState)
            viewModel.view.showToast()
        }
    }
}
