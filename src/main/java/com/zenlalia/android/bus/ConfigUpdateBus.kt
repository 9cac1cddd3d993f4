package com.zenlalia.android.bus

import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

object ConfigUpdateBus {

    /** The bus itself, for callers that reach it through instance. */
    @JvmField
    val instance = this
    /**
     * Posting works from any thread. Events posted while nothing subscribes are dropped.
     */
    val relay: Relay<Event> = PublishRelay.create<Event>().toSerialized()

    fun post(event: Event) {
        relay.accept(event)
    }

    enum class Event {
        FETCHED,
        FORCE
    }
}
