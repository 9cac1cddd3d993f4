/*
 * Handles a failed SKU list fetch: logs it, sets purchaseDialogState to false, reports the
 * throwable to CrashReportBus and dismisses the view's dialog.
 */
package com.zenlalia.android.ui.deposit.viewmodel

import com.zenlalia.android.bus.CrashReportBus
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class SkuListErrorConsumer(private val viewModel: DepositViewModel) : Consumer<Throwable> {
    override fun accept(err: Throwable) {
        Timber.e("error fetch sku list: $err")
        viewModel.purchaseDialogState.setValue(false)
        CrashReportBus.post(CrashReportBus.Error(err))
        viewModel.view.dismissDialog()
    }
}
