/*
 * Passes follow-state changes on to the state socket. A change is dropped unless the cached room
 * is active and the change is for that room's anchor. The live id and anchor pfid sent along come
 * from RoomStateCache.
 */
package com.zenlalia.android.socket

import com.zenlalia.android.repository.FollowStateData
import io.reactivex.functions.Consumer

internal class FollowStateConsumer(
    private val controller: StateSocketController
) : Consumer<FollowStateData> {

    override fun accept(state: FollowStateData) {
        if (!controller.roomStateCache.active ||
            state.pfid != controller.roomStateCache.anchorPfid
        ) return

        // If no state socket exists yet, the update is skipped.
        controller.stateSocket?.updateFollowState(
            state.followState,
            controller.roomStateCache.liveId,
            controller.roomStateCache.anchorPfid
        )
    }
}
