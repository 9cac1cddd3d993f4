/*
 * Posts each error of push token registration to the crash report bus.
 */
package com.zenlalia.android.worker

import com.zenlalia.android.bus.CrashReportBus
import io.reactivex.functions.Consumer

internal object RegisterTokenCrashReportConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) = CrashReportBus.post(CrashReportBus.Error(error))
}
