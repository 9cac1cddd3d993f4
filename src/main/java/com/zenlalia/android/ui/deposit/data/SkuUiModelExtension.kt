package com.zenlalia.android.ui.deposit.data

import com.zenlalia.android.api.response.dto.ProductInfo
import com.zenlalia.android.repository.model.SkuItem

/**
 * Joins the server's product with the store's details for the same id: the id, currency and
 * prices come from the store, the name shown for the coins from the server.
 */
fun ProductInfo.toSkuUiModel(skuItem: SkuItem): SkuUiModel =
    SkuUiModel(
        skuId = skuItem.skuId,
        langFlower = title,
        currency = skuItem.currency,
        price = skuItem.price,
        priceMicroUnit = skuItem.priceMicroUnit
    )
