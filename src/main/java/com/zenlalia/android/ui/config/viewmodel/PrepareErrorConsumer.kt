/*
 * Handles a failed prepare chain by logging the error, posting it to the crash report bus, then
 * telling the view that preparation failed.
 */
package com.zenlalia.android.ui.config.viewmodel

import com.zenlalia.android.bus.CrashReportBus
import io.reactivex.functions.Consumer
import timber.log.Timber

class PrepareErrorConsumer(private val viewModel: BroadcastConfigViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e("error prepare streaming $t")
        CrashReportBus.post(CrashReportBus.Error(t))
        viewModel.view.onPrepareFailed()
    }
}
