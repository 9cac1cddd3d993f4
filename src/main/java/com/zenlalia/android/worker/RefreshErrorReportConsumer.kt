package com.zenlalia.android.worker

import com.zenlalia.android.bus.CrashReportBus
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * A failed token refresh is logged and reported to the crash bus before it becomes a failure
 * result.
 */
internal object RefreshErrorReportConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e("refresh token error: $error")
        CrashReportBus.post(CrashReportBus.Error(error))
    }
}
