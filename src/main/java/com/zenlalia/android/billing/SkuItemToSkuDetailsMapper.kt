/*
 * Rebuilds a SkuDetails object from the stored JSON of a list's first SkuItem.
 */
package com.zenlalia.android.billing

import com.android.billingclient.api.SkuDetails
import com.zenlalia.android.repository.model.SkuItem
import io.reactivex.functions.Function

internal object SkuItemToSkuDetailsMapper : Function<List<SkuItem>, SkuDetails> {
    /**
     * first() throws NoSuchElementException on an empty list.
     */
    override fun apply(list: List<SkuItem>): SkuDetails = SkuDetails(list.first().detailJson)
}
