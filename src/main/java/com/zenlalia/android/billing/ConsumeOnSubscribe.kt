/*
 * Sends a consume request for one purchase token when a Single is subscribed; ConsumeListener then
 * emits the result or an error back through the same emitter.
 */
package com.zenlalia.android.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

internal class ConsumeOnSubscribe(
  private val billing: PlayStoreBilling,
  private val token: String
) : SingleOnSubscribe<BillingResult> {

  override fun subscribe(emitter: SingleEmitter<BillingResult>) {
    val params =
        ConsumeParams.newBuilder()
            .setPurchaseToken(token)
            .build()

    billing
        .client
        ?.consumeAsync(params, ConsumeListener(emitter))
  }
}
