package com.zenlalia.android.bus

import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

object UserMeChangedBus {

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
