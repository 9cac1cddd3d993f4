/*
 * Ends a Single when a consume request returns: OK emits the BillingResult itself, and any other
 * code fails the Single with the result's debug message as an Exception.
 */
package com.zenlalia.android.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import io.reactivex.SingleEmitter

internal class ConsumeListener(private val emitter: SingleEmitter<BillingResult>) : ConsumeResponseListener {

  override fun onConsumeResponse(result: BillingResult, purchaseToken: String?) {
    if (result.responseCode != BillingClient.BillingResponseCode.OK) {
      emitter.onError(Exception(result.debugMessage))
    } else {
      emitter.onSuccess(result)
    }
  }
}
