/*
 * Routes each purchase update by response code. OK hands the purchases to processPurchases, and
 * ITEM_ALREADY_OWNED re-queries purchases. Cancellation and ITEM_UNAVAILABLE go to the callback,
 * and every other code, including a missing result, reports an error.
 */
package com.zenlalia.android.billing

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.zenlalia.android.billing.model.PurchaseUpdate
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class PurchaseUpdateConsumer(private val model: PlayStoreBillingModel) : Consumer<PurchaseUpdate> {

  override fun accept(it: PurchaseUpdate) {
    Timber.d("purchaseUpdate: code = ${it.billingResult?.responseCode}, purchases = ${it.purchases}")
    when (it.billingResult?.responseCode) {
      // A null purchase list skips processing, and toSet drops duplicate entries.
      BillingResponseCode.OK -> it.purchases?.toSet()?.let(model::processPurchases)
      BillingResponseCode.ITEM_ALREADY_OWNED -> {
        val disposable = model.hasPurchases()
            .subscribe(ItemAlreadyOwnedLogger.INSTANCE, ItemAlreadyOwnedErrorLogger.INSTANCE)
        // The re-query is added to the model's disposables so that destroy can dispose it.
        model.addDisposable(disposable)
      }
      BillingResponseCode.ITEM_UNAVAILABLE -> model.callback?.onItemAlreadyOwned()
      BillingResponseCode.USER_CANCELED -> model.callback?.onCancelled()
      else -> model.callback?.onError(
          it.billingResult?.debugMessage ?: "${it.billingResult?.responseCode}"
      )

    }
  }
}
