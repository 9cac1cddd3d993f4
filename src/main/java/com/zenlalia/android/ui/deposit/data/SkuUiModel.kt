/*
 * Immutable display data for one purchasable SKU, including its price in micro-units.
 */
package com.zenlalia.android.ui.deposit.data

data class SkuUiModel(
        val skuId: String,
        val langFlower: String,
        val currency: String,
        val price: String,
        val priceMicroUnit: Long
)
