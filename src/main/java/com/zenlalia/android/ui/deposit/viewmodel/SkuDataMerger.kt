/*
 * Merges server ProductInfo entries with store SkuItems into SkuUiModels. Each model takes its id
 * and formatted gold from the server entry and its currency and prices from the store item.
 */
package com.zenlalia.android.ui.deposit.viewmodel

import com.zenlalia.android.api.response.dto.ProductInfo
import com.zenlalia.android.repository.model.SkuItem
import com.zenlalia.android.ui.deposit.data.SkuUiModel
import com.zenlalia.android.utils.extension.toDisplayString
import io.reactivex.functions.BiFunction
import timber.log.Timber

internal object SkuDataMerger: BiFunction<List<ProductInfo>, List<SkuItem>, List<SkuUiModel>> {
    override fun apply(skuList: List<ProductInfo>, skuItems: List<SkuItem>): List<SkuUiModel> {
        Timber.d("merge skuData with gpSkus $skuItems, on thread = ${Thread.currentThread().name}")
        // For duplicate productIds, associateBy keeps the last entry, so that entry supplies the
        // gold amount.
        val skuInfoMap = skuList.associateBy { it.productId }
        // Only store SKUs that also appear in the server's product list are shown
        return skuItems.filter { skuInfoMap[it.skuId] != null }.map { gpSku ->
            val sku = skuInfoMap[gpSku.skuId] as ProductInfo
            SkuUiModel(
                sku.productId,
                sku.gold.toDisplayString(),
                gpSku.currency,
                gpSku.price,
                gpSku.priceMicroUnit
            )
        }
    }
}
