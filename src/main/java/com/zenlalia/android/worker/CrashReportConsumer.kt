/*
 * Forwards each error it receives to CrashReportBus, wrapped as a CrashReportBus.Error.
 */
package com.zenlalia.android.worker

import com.zenlalia.android.bus.CrashReportBus
import io.reactivex.functions.Consumer

internal object CrashReportConsumer : Consumer<Throwable> {
  override fun accept(it: Throwable) {
    CrashReportBus.post(CrashReportBus.Error(it))
  }
}
