/*
 * Handles a failed commit of the Purchase given at construction. It first clears loadingState,
 * then logs the purchase with the error, reports it to CrashReportBus and shows the view's error
 * dialog.
 */
package com.zenlalia.android.ui.deposit.viewmodel

import com.android.billingclient.api.Purchase
import com.zenlalia.android.bus.CrashReportBus
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class CommitPurchaseErrorConsumer(private val viewModel: DepositViewModel, private val purchase: Purchase): Consumer<Throwable> {
    override fun accept(err: Throwable) {
        viewModel.loadingState.setValue(false)
        Timber.e("commit error, purchase = $purchase, err = $err")
        CrashReportBus.post(CrashReportBus.Error(err))
        viewModel.view.showErrorDialog()
    }

}
