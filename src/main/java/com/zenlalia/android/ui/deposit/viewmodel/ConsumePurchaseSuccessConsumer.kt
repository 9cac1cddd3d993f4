/*
 * Runs when consuming a purchase yields a BillingResult. It logs the response code and clears the
 * model's pending-purchase flag before calling onPurchaseConsumed on the view model.
 */
package com.zenlalia.android.ui.deposit.viewmodel

import com.android.billingclient.api.BillingResult
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class ConsumePurchaseSuccessConsumer(private val viewModel: DepositViewModel) : Consumer<BillingResult> {
    override fun accept(result: BillingResult) {
        Timber.i("consume purchase success= ${result.responseCode}")
        viewModel.model.setPurchasePending(false)
        viewModel.onPurchaseConsumed()
    }

}
