/*
 * Logs an error from the follow-state bus stream and posts it to CrashReportBus; the subscription
 * ends after an error.
 */
package com.zenlalia.android.ui.profile.endlive.viewmodel

import com.zenlalia.android.bus.CrashReportBus
import io.reactivex.functions.Consumer
import timber.log.Timber

object FollowStateErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("error receive follow state: $e")
        CrashReportBus.post(CrashReportBus.Error(e))
    }
}
