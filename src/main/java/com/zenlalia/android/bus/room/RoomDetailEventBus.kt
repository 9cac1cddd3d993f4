/*
 * A singleton relay that hands room-detail events to current subscribers. Each socket event
 * carries only a host string, and ShowRoomDetailInfo carries nothing.
 */
package com.zenlalia.android.bus.room

import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

object RoomDetailEventBus {
    val eventRelay: Relay<RoomDetailEventBus.Event> = PublishRelay.create<RoomDetailEventBus.Event>().toSerialized()

    fun post(status: RoomDetailEventBus.Event) {
        eventRelay.accept(status)
    }

    sealed class Event {
        data class StateSocket(val host: String) : Event()
        data class ControlSocket(val host: String) : Event()
        data class ChatSocket(val host: String) : Event()
        object ShowRoomDetailInfo : Event()
    }
}
