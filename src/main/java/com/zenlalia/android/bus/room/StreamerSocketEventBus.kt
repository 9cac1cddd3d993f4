/*
 * A singleton bus for streamer-side socket events. post pushes each event through the serialized
 * PublishRelay to all current subscribers, which dispatch on the sealed Event subclasses.
 */
package com.zenlalia.android.bus.room

import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.belraren.kingkong.livecontroller.model.ChatModel
import com.belraren.kingkong.livecontroller.model.GiftModel

object StreamerSocketEventBus {
    val eventRelay: Relay<StreamerSocketEventBus.Event> = PublishRelay.create<StreamerSocketEventBus.Event>().toSerialized()

    fun post(status: StreamerSocketEventBus.Event) {
        eventRelay.accept(status)
    }

    sealed class Event {
        data class Message(val chatModel: ChatModel) : Event()

        data class Gift(val gift: GiftModel) : Event()
        data class VoiceMessage(val source: String) : Event()
        /**
         * onlineViewers is passed through unchanged with no range check, so any Int, including a
         * negative one, reaches subscribers as it is.
         */
        data class RoomUpdate(val onlineViewers: Int) : Event()
    }
}
