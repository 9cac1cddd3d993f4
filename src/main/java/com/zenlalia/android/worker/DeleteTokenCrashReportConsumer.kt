package com.zenlalia.android.worker

import com.zenlalia.android.bus.CrashReportBus
import io.reactivex.functions.Consumer

/**
 * Reports each error of the push token deletion to the crash bus.
 */
internal class DeleteTokenCrashReportConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        CrashReportBus.post(CrashReportBus.Error(error))
    }
}
