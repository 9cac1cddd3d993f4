package com.zenlalia.android.ui.draggable.viewmodel

import com.zenlalia.android.repository.FollowStateData

import io.reactivex.functions.Predicate

/**
 * Lets through only follow-state updates whose pfid equals viewModel.getCurrentUserPfid() at test
 * time.
 */
internal class FollowStatePredicate(private val viewModel: BaseChatRoomViewModel) :
    Predicate<FollowStateData> {
    override fun test(it: FollowStateData): Boolean {
        return it.pfid == viewModel.getCurrentUserPfid()
    }
}
