/*
 * Broadcasts follow state changes. post wraps pfid and state in FollowStateData and pushes it
 * through a serialized PublishRelay, so only current subscribers receive it.
 */
package com.zenlalia.android.bus

import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.zenlalia.android.repository.FollowStateData
import com.zenlalia.android.repository.enums.FollowState

object FollowStateChangedBus {

    /** The bus itself, for callers that reach it through instance. */
    @JvmField
    val instance = this
    val relay: Relay<FollowStateData> = PublishRelay.create<FollowStateData>().toSerialized()

    fun post(pfid: String, follow: FollowState) {
        relay.accept(FollowStateData(pfid, follow))
    }
}
