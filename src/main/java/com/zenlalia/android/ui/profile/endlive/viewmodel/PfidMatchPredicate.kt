/*
 * Passes a follow-state event only when its pfid equals the view model's current user pfId, which
 * is read again for each event.
 */
package com.zenlalia.android.ui.profile.endlive.viewmodel

import com.zenlalia.android.repository.FollowStateData
import io.reactivex.functions.Predicate

class PfidMatchPredicate(private val viewModel: EndLiveViewModel) : Predicate<FollowStateData> {
    override fun test(data: FollowStateData): Boolean {
        return data.pfid == viewModel.currentUser?.pfId
    }
}
