/*
 * Handles a failed user fetch by logging the error and posting it to CrashReportBus.
 */
package com.zenlalia.android.ui.profile.endlive.viewmodel

import com.zenlalia.android.bus.CrashReportBus
import io.reactivex.functions.Consumer
import timber.log.Timber

object FetchUserErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("fetchUserProfile error: $e")
        CrashReportBus.post(CrashReportBus.Error(e))
    }
}
