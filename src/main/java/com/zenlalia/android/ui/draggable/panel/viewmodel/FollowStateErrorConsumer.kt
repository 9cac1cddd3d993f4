/*
 * Stateless error handler for the follow-state subscription in PanelViewModel: it logs the
 * throwable, then posts it to CrashReportBus.
 */
package com.zenlalia.android.ui.draggable.panel.viewmodel

import com.zenlalia.android.bus.CrashReportBus
import io.reactivex.functions.Consumer
import timber.log.Timber

object FollowStateErrorConsumer : Consumer<Any> {
  override fun accept(errorRaw: Any) {
    val error = errorRaw as Throwable
    Timber.e("error dealing with user followState changed: $error")
    CrashReportBus.post(CrashReportBus.Error(error))
  }
}
