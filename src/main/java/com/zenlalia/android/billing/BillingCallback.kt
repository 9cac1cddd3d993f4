/*
 * Receives purchase-flow outcomes from PlayStoreBillingModel and PurchaseUpdateConsumer.
 */
package com.zenlalia.android.billing

import com.android.billingclient.api.Purchase

interface BillingCallback {

  fun onPurchaseProcessed(purchase: Purchase)

  fun onError(message: String)

  fun onCancelled()

  fun onItemAlreadyOwned()
}
