/*
 * Callback that logs, then posts a Stopped event carrying the handler's current endCondition to
 * the stream event bus.
 */
package com.zenlalia.android.stream

import com.zenlalia.android.bus.StreamEventBus
import timber.log.Timber

internal class BroadcastNullAction(
        private val streamingHandler: StreamingHandler
) : () -> Unit {

    override fun invoke() {
        Timber.d("broadcast null")
        StreamEventBus.post(StreamEventBus.Event.Stopped(streamingHandler.endCondition))
    }
}
