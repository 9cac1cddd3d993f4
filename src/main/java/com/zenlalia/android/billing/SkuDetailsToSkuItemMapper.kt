/*
 * Converts Play SkuDetails into SkuItem records for storage, one item per entry and in input
 * order.
 */
package com.zenlalia.android.billing

import com.android.billingclient.api.SkuDetails
import com.zenlalia.android.repository.model.SkuItem
import io.reactivex.functions.Function

internal object SkuDetailsToSkuItemMapper : Function<List<SkuDetails>, List<SkuItem>> {

    override fun apply(skuDetailsList: List<SkuDetails>): List<SkuItem> {
        // Keeps both the formatted price and priceAmountMicros, for example 1990000 for 1.99. It
        // also keeps the raw JSON so that SkuDetails can be rebuilt later.
        return skuDetailsList.map { details ->
            SkuItem(
                    skuId = details.sku,
                    currency = details.priceCurrencyCode,
                    price = details.price,
                    priceMicroUnit = details.priceAmountMicros,
                    detailJson = details.originalJson
            )
        }
    }

}
