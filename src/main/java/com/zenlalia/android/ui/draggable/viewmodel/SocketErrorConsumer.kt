/*
 * Rx error consumer for socket event streams: it logs the throwable through Timber, then posts it
 * wrapped in CrashReportBus.Error.
 */
package com.zenlalia.android.ui.draggable.viewmodel

import com.zenlalia.android.bus.CrashReportBus

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object SocketErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e("socket event err: $throwable")
        CrashReportBus.post(CrashReportBus.Error(throwable))
    }
}
