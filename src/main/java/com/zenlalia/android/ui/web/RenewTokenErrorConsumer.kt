/*
 * Handles a failed token renewal: logs the throwable, posts it to CrashReportBus, then calls
 * refresh on the JavaScript interface's view callback, which in WebBrowserActivity shows a toast
 * and closes the page.
 */
package com.zenlalia.android.ui.web

import com.zenlalia.android.bus.CrashReportBus

import io.reactivex.functions.Consumer

import timber.log.Timber

class RenewTokenErrorConsumer<T>(val jsInterface: JsInterface) : Consumer<T> {
    override fun accept(t: T) {
        val throwable = t as Throwable
        Timber.e("renewToken error $throwable")
        CrashReportBus.post(CrashReportBus.Error(throwable))
        jsInterface.viewCallback?.refresh()
    }

}
