/*
 * Turns the billing client's acknowledge callback into a Single result: any response code other
 * than OK fails the Single with the result's debug message.
 */
package com.zenlalia.android.billing

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import io.reactivex.SingleEmitter

internal class AcknowledgeListener(
  private val owner: AcknowledgeOnSubscribe,
  private val emitter: SingleEmitter<Purchase>
) : AcknowledgePurchaseResponseListener {

  override fun onAcknowledgePurchaseResponse(result: BillingResult) {
    if (result.responseCode != BillingClient.BillingResponseCode.OK) {
      emitter.onError(Exception(result.debugMessage))
    } else {
      // Emits the owner's purchase rather than the BillingResult, so subscribers get back the same
      // object they asked to acknowledge.
      emitter.onSuccess(owner.purchase)
    }
  }
}
