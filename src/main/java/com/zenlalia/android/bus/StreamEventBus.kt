/*
 * Publishes streaming lifecycle events and also keeps the most recent one, so code can read the
 * current stream state from lastEvent without subscribing.
 */
package com.zenlalia.android.bus

import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

object StreamEventBus {

    /** The bus itself, for callers that reach it through instance. */
    @JvmField
    val instance = this

    val relay: Relay<Event> = PublishRelay.create<Event>().toSerialized()

    /**
     * Idle until the first post; volatile so other threads read the latest value.
     */
    @Volatile
    var lastEvent: Event = Event.Idle; private set

    /**
     * Synchronized so concurrent posts cannot interleave: lastEvent is always set before
     * subscribers see the same event.
     */
    @Synchronized
    fun post(status: Event) {
        lastEvent = status
        relay.accept(status)
    }

    sealed class Event {
        data class Started(val liveId: String, val liveKey: String) : Event()
        data class Stopped(val condition: StreamingEndCondition) : Event()
        object Idle : Event()
        object Reconnecting : Event()
        object Reconnected : Event()
        object Cancelled : Event()
        data class Error(val e: Throwable?, val errCode: Int) : Event()
    }
}
