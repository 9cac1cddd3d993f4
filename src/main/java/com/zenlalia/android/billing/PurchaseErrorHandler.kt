/*
 * Reports stream errors: each Throwable is logged at error level through Timber, then wrapped in
 * CrashReportBus.Error and posted for crash reporting.
 */
package com.zenlalia.android.billing

import com.zenlalia.android.bus.CrashReportBus
import io.reactivex.functions.Consumer
import timber.log.Timber

internal object PurchaseErrorHandler : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("purchaseUpdate error $e")
        CrashReportBus.post(CrashReportBus.Error(e))
    }
}
