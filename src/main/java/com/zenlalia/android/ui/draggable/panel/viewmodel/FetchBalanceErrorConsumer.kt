/*
 * Shared stateless handler for balance fetch errors: it logs the throwable and posts it to
 * CrashReportBus, and a non-Throwable argument fails the cast.
 */
package com.zenlalia.android.ui.draggable.panel.viewmodel

import com.zenlalia.android.bus.CrashReportBus
import io.reactivex.functions.Consumer
import timber.log.Timber

object FetchBalanceErrorConsumer : Consumer<Any> {
  override fun accept(errorRaw: Any) {
    val error = errorRaw as Throwable
    Timber.e("Fetch user balance failed: $error")
    CrashReportBus.post(CrashReportBus.Error(error))
  }
}
