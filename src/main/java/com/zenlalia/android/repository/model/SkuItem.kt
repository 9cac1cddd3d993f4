/*
 * Holds a SKU's price as text and as a micro-unit Long, with its detail JSON.
 */
package com.zenlalia.android.repository.model

data class SkuItem(
    val skuId: String,
    val currency: String,
    val price: String,
    val priceMicroUnit: Long,
    val detailJson: String
)
