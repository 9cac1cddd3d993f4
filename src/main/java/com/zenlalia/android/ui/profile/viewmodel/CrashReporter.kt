/*
 * Turns a lambda into an RxJava error Consumer and offers two shared handlers for profile bus
 * subscriptions; both post the error to CrashReportBus, and the user one logs it first.
 */
package com.zenlalia.android.ui.profile.viewmodel

import com.zenlalia.android.bus.CrashReportBus
import io.reactivex.functions.Consumer
import timber.log.Timber

class CrashReporter(private val onErrorHandle: (Throwable) -> Unit) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        onErrorHandle.invoke(e)
    }

    companion object {
        val userMeErrorHandler = CrashReporter {
            Timber.e("error UserMeChangedBus $it")
            CrashReportBus.post(CrashReportBus.Error(it))
        }
        val userBalanceErrorHandler = CrashReporter {
            CrashReportBus.post(CrashReportBus.Error(it))
        }
    }
}
