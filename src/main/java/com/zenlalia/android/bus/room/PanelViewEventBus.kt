/*
 * A singleton relay for panel events. post forwards to eventRelay, and its serialized wrapper
 * stops concurrent posts from different threads from overlapping when delivered.
 */
package com.zenlalia.android.bus.room

import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import org.json.JSONObject

object PanelViewEventBus {
    val eventRelay: Relay<PanelViewEventBus.Event> = PublishRelay.create<PanelViewEventBus.Event>().toSerialized()

    fun post(status: PanelViewEventBus.Event) {
        eventRelay.accept(status)
    }

    sealed class Event {
        /**
         * Init carries three plain strings, and nothing here checks their format or whether they
         * are empty.
         */
        data class Init(val liveId: String, val liveKey: String, val anchorPfid: String) : Event()
        object Stopped : Event()
        data class Message(val jsonObject: JSONObject) : Event()
    }
}
