/*
 * A process-wide bus that delivers a sent ChatModel to whoever subscribes to eventRelay. Because a
 * PublishRelay keeps no history, only subscribers attached before post receive the event.
 */
package com.zenlalia.android.bus.room

import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.belraren.kingkong.livecontroller.model.ChatModel

object ChatRoomViewEventBus {
    val eventRelay: Relay<ChatRoomViewEventBus.Event> = PublishRelay.create<ChatRoomViewEventBus.Event>().toSerialized()

    fun post(status: ChatRoomViewEventBus.Event) {
        eventRelay.accept(status)
    }

    sealed class Event {
        data class OwnSendMessage(
            val selfChatModel: ChatModel
        ) : Event()
    }
}
