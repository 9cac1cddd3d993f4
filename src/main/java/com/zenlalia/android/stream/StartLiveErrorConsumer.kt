/*
 * Handles a failed live start. It logs and prints the error, reports it to the crash bus, stops
 * media projection through the handler, and then posts an Error event with code -1.
 */
package com.zenlalia.android.stream

import com.zenlalia.android.bus.CrashReportBus
import com.zenlalia.android.bus.StreamEventBus
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class StartLiveErrorConsumer(
        private val streamingHandler: StreamingHandler
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        Timber.e("startLive erro : $error")
        error.printStackTrace()
        CrashReportBus.post(CrashReportBus.Error(error))
        streamingHandler.stopMediaProjection()
        StreamEventBus.post(StreamEventBus.Event.Error(error, -1))
    }
}
