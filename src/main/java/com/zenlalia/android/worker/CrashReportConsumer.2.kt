/*
 * Wraps any throwable in a CrashReportBus.Error and posts it to the crash report bus.
 */
package com.zenlalia.android.worker

import com.zenlalia.android.bus.CrashReportBus
import io.reactivex.functions.Consumer

internal object CrashReportConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        CrashReportBus.Error(t).let { CrashReportBus.post(it) }
    }
}
