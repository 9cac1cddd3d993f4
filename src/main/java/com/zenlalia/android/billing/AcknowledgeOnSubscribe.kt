/*
 * Starts an acknowledge request when a Single is subscribed. It passes itself and the emitter to
 * an AcknowledgeListener, which later reads the purchase from here and ends the Single.
 */
package com.zenlalia.android.billing

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.Purchase
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

internal class AcknowledgeOnSubscribe(
  internal val billing: PlayStoreBilling,
  internal val purchase: Purchase,
  private val payload: String?
) : SingleOnSubscribe<Purchase> {

  override fun subscribe(emitter: SingleEmitter<Purchase>) {
    val params =
        AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .setDeveloperPayload(payload ?: "")
            .build()

    billing
        .client
        ?.acknowledgePurchase(params, AcknowledgeListener(this, emitter))
  }
}
