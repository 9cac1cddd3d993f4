/*
 * Builds a SKU details query for the given ids and type when a Single is subscribed. It passes the
 * emitter to SkuDetailsListener, which emits the returned list.
 */
package com.zenlalia.android.billing

import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

internal class SkuDetailsOnSubscribe(
  private val billing: PlayStoreBilling,
  private val skus: List<String>,
  private val skuType: String
) : SingleOnSubscribe<List<SkuDetails>> {

  override fun subscribe(emitter: SingleEmitter<List<SkuDetails>>) {
    val params =
        SkuDetailsParams.newBuilder()
            .setSkusList(skus)
            .setType(skuType)
            .build()

    billing
        .client
        ?.querySkuDetailsAsync(params, SkuDetailsListener(emitter))
  }
}
