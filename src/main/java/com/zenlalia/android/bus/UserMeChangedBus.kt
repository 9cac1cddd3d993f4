package com.zenlalia.android.bus

import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

object UserMeChangedBus {

    /** The bus itself, for callers that reach it through instance. */
    @JvmField
    val instance = this

    val relay: Relay<Event> = PublishRelay.create<Event>().toSerialized()

    fun post(event: Event) {
        relay.accept(event)
    }

    /**
     * A bare signal with one value and no data on what changed.
     */
    enum class Event {
        CHANGED
    }
}
