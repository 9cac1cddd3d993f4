/*
 * A singleton bus for viewer-side socket events. It matches StreamerSocketEventBus but has Ready,
 * Idle and Close cases instead of VoiceMessage, and it delivers only to subscribers present at
 * post time.
 */
package com.zenlalia.android.bus.room

import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.belraren.kingkong.livecontroller.model.ChatModel
import com.belraren.kingkong.livecontroller.model.GiftModel

object ViewerSocketEventBus {
    /**
     * The unqualified Event here resolves to the nested ViewerSocketEventBus.Event.
     */
    val eventRelay: Relay<Event> = PublishRelay.create<Event>().toSerialized()

    fun post(status: Event) {
        eventRelay.accept(status)
    }

    sealed class Event {
        data class Message(val chatModel: ChatModel) : Event()
        data class Gift(val giftModel: GiftModel) : Event()
        data class RoomUpdate(val onlineViewers: Int) : Event()
        object Ready : Event()
        object Idle : Event()
        object Close : Event()
    }
}
