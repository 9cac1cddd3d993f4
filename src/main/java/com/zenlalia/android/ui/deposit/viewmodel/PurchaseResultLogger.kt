/*
 * Stateless singleton that only logs the response code of a purchase BillingResult and changes no
 * state.
 */
package com.zenlalia.android.ui.deposit.viewmodel

import com.android.billingclient.api.BillingResult
import io.reactivex.functions.Consumer
import timber.log.Timber

internal object PurchaseResultLogger: Consumer<BillingResult> {
    override fun accept(result: BillingResult) {
        Timber.d("purchase result ${result.responseCode}")
    }

}
