/*
 * Completes a SKU details Single with whatever list the client returns; the response code is
 * logged but does not decide between success and error.
 */
package com.zenlalia.android.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import io.reactivex.SingleEmitter
import timber.log.Timber

internal class SkuDetailsListener(private val emitter: SingleEmitter<List<SkuDetails>>) : SkuDetailsResponseListener {

  override fun onSkuDetailsResponse(result: BillingResult, skuDetails: List<SkuDetails>) {
    Timber.d("skuDetails result code = ${result.responseCode}")
    emitter.onSuccess(skuDetails)
  }
}
