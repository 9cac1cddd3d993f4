/*
 * Handles an error while ending a live stream. It logs the error, reports it to the crash bus, and
 * then runs the callback if one was given.
 */
package com.zenlalia.android.stream

import com.zenlalia.android.bus.CrashReportBus
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class StreamEndErrorConsumer(
        private val callback: (() -> Unit)?
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        Timber.e("end live error: $error")
        CrashReportBus.post(CrashReportBus.Error(error))
        callback?.invoke()
    }
}
