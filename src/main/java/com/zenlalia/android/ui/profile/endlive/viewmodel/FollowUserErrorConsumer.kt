/*
 * Logs a failed follow request at debug level and posts the error to CrashReportBus.
 */
package com.zenlalia.android.ui.profile.endlive.viewmodel

import com.zenlalia.android.bus.CrashReportBus
import io.reactivex.functions.Consumer
import timber.log.Timber

object FollowUserErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.d("followUser failed, $e")
        CrashReportBus.post(CrashReportBus.Error(e))
    }
}
