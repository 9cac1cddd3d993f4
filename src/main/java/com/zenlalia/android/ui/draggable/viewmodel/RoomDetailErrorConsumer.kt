/*
 * Rx error consumer for room-detail streams: it logs the throwable through Timber, then posts it
 * wrapped in CrashReportBus.Error.
 */
package com.zenlalia.android.ui.draggable.viewmodel

import com.zenlalia.android.bus.CrashReportBus

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object RoomDetailErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e("roomDetail error : $throwable")
        CrashReportBus.post(CrashReportBus.Error(throwable))
    }
}
