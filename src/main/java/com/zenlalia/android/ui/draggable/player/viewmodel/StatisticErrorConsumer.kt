/*
 * Logs a statistics stream error and forwards it to the crash bus, without touching any player or
 * view state.
 */
package com.zenlalia.android.ui.draggable.player.viewmodel

import com.zenlalia.android.bus.CrashReportBus
import io.reactivex.functions.Consumer
import timber.log.Timber

internal object StatisticErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e("statistic error $t")
        CrashReportBus.post(CrashReportBus.Error(t))
    }

}
