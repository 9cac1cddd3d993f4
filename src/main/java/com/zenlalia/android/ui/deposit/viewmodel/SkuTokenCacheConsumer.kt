/*
 * Stores each received token in the view model's ticketMap, keyed by the skuId of the SkuUiModel
 * given at construction.
 */
package com.zenlalia.android.ui.deposit.viewmodel

import com.zenlalia.android.ui.deposit.data.SkuUiModel
import io.reactivex.functions.Consumer

internal class SkuTokenCacheConsumer(private val viewModel: DepositViewModel, private val skuUiModel: SkuUiModel) : Consumer<String> {
    override fun accept(token: String) {
        viewModel.ticketMap.put(skuUiModel.skuId, token)
    }

}
