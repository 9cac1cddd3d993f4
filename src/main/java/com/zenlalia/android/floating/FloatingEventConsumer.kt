/*
 * Casts each emitted item to a streamer socket event and passes it to the manager's socket event
 * handler.
 */
package com.zenlalia.android.floating

import com.zenlalia.android.bus.room.StreamerSocketEventBus

import io.reactivex.functions.Consumer

internal class FloatingEventConsumer<T>(private val manager: FloatingManager) : Consumer<T> {

    override fun accept(t: T) {
        val event = t as StreamerSocketEventBus.Event
        manager.handleSocketEvent(event)
    }
}
