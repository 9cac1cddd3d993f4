/*
 * Handles a failed consume of the captured Purchase. It clears loadingState, reports the error to
 * CrashReportBus and shows the view's error dialog.
 */
package com.zenlalia.android.ui.deposit.viewmodel

import com.android.billingclient.api.Purchase
import com.zenlalia.android.bus.CrashReportBus
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class ConsumePurchaseErrorConsumer(private val viewModel: DepositViewModel, private val purchase: Purchase) : Consumer<Throwable> {
    override fun accept(err: Throwable) {
        viewModel.loadingState.setValue(false)
        // Only the purchase's sku is logged here, while the commit handler logs the whole
        // Purchase.
        Timber.e("consume error, purchase = ${purchase.sku}, err = $err")
        CrashReportBus.post(CrashReportBus.Error(err))
        viewModel.view.showErrorDialog()
    }

}
