/*
 * Saves loaded SkuItem lists into the billing model's SKU store.
 */
package com.zenlalia.android.billing

import com.zenlalia.android.repository.model.SkuItem
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class SkuListConsumer(val billingModel: PlayStoreBillingModel) : Consumer<List<SkuItem>> {
    override fun accept(list: List<SkuItem>) {
        Timber.d("loadSkus $list")
        // The list is logged at debug level before it is handed to the store.
        billingModel.skuStore.put(list)
    }
}
