/*
 * Error handler for the stream subscription: it logs the throwable, posts it to the crash report
 * bus and prints its stack trace.
 */
package com.zenlalia.android.ui.camera.viewmodel

import com.zenlalia.android.bus.CrashReportBus
import io.reactivex.functions.Consumer
import timber.log.Timber

internal object CrashReportConsumer : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {

        Timber.d("error handleStreamingEvent $throwable")
        CrashReportBus.post(CrashReportBus.Error(throwable))

        throwable.printStackTrace()
    }
}
