package com.zenlalia.android.initializers

import com.zenlalia.android.bus.CrashReportBus
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Consumer for RxJava errors that could not be delivered. Logs them and reports them to
 * [CrashReportBus].
 */
internal object CrashReportConsumer : Consumer<Throwable> {

    /**
     * Logs before posting, so the error is recorded even if the bus post fails.
     */
    override fun accept(throwable: Throwable) {
        Timber.e("UndeliverableException - $throwable")
        CrashReportBus.post(CrashReportBus.Error(throwable))
    }

}
