package com.zenlalia.android.bus

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.Relay

object NetStatusBus {

    /** The bus itself, for callers that reach it through instance. */
    @JvmField
    val instance = this

    /**
     * A new subscriber immediately gets the latest status, but nothing before the first post.
     */
    val relay: Relay<Status> = BehaviorRelay.create<Status>().toSerialized()

    fun post(status: Status) {
        relay.accept(status)
    }

    sealed class Status {
        data class Connected(val type: String) : Status()
        data class Disconnected(val type: String) : Status()
    }
}
