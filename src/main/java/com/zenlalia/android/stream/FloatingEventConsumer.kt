/*
 * Casts each received item to FloatingViewBus.Event and hands it to the handler; any other type
 * throws ClassCastException.
 */
package com.zenlalia.android.stream

import com.zenlalia.android.bus.room.FloatingViewBus
import io.reactivex.functions.Consumer

private class FloatingEventConsumer<T>(
        private val handler: StreamingHandler
) : Consumer<T> {

    override fun accept(it: T) {
        val event = it as FloatingViewBus.Event
        handler.handleFloatingEvent(event)
    }
}
