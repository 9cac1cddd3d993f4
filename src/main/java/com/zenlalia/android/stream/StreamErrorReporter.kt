/*
 * When invoked, logs and posts an Error event carrying the stored exception, which may be null,
 * and its code on StreamEventBus.
 */
package com.zenlalia.android.stream

import com.zenlalia.android.bus.StreamEventBus
import timber.log.Timber

internal class StreamErrorReporter(
        private val error: Exception?,
        private val code: Int
) : () -> Unit {

    override fun invoke() {
        Timber.d("error from stream engine, send error")
        StreamEventBus.post(StreamEventBus.Event.Error(
                error,
                code
        ))
    }
}
