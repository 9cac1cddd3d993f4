/*
 * Rx consumer that passes each follow-state change to SearchAllViewModel.updateFollowState, which
 * writes it into the matching result.
 */
package com.zenlalia.android.ui.search.viewmodel

import com.zenlalia.android.repository.FollowStateData
import io.reactivex.functions.Consumer

class FollowStateConsumer(private val viewModel: SearchAllViewModel) : Consumer<FollowStateData> {
    override fun accept(t: FollowStateData) {
        viewModel.updateFollowState(t)
    }
}
