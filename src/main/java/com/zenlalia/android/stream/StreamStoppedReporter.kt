/*
 * Posts a Stopped event with the handler's current end condition, then resets it so the next stop
 * reports NORMAL unless changed again.
 */
package com.zenlalia.android.stream

import com.zenlalia.android.bus.StreamEventBus
import com.zenlalia.android.bus.StreamingEndCondition

internal class StreamStoppedReporter(
        private val handler: StreamingHandler
) : () -> Unit {

    override fun invoke() {
        StreamEventBus.post(StreamEventBus.Event.Stopped(handler.endCondition))
        handler.endCondition = StreamingEndCondition.NORMAL
    }
}
