/*
 * Forwards a received purchase list to the billing model for processing.
 */
package com.zenlalia.android.billing

import com.android.billingclient.api.Purchase
import io.reactivex.functions.Consumer

internal class PurchaseListConsumer(val billingModel: PlayStoreBillingModel) : Consumer<List<Purchase>> {
    override fun accept(list: List<Purchase>) {
        // toSet collapses duplicates that are equal under Purchase equality.
        billingModel.processPurchases(list.toSet())
    }
}
