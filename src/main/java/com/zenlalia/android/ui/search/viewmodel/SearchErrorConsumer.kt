/*
 * Rx error consumer for history loading: it reports the error to CrashReportBus and hides the
 * view's progress indicator.
 */
package com.zenlalia.android.ui.search.viewmodel

import com.zenlalia.android.bus.CrashReportBus
import io.reactivex.functions.Consumer

class SearchErrorConsumer(private val viewModel: MainSearchViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        CrashReportBus.post(CrashReportBus.Error(t))
        viewModel.getView().hideProgress()
    }
}
