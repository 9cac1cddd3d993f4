package com.zenlalia.android.ui.deposit.viewmodel

import com.zenlalia.android.bus.Analytics
import com.zenlalia.android.repository.model.SkuItem
import io.reactivex.functions.Consumer

/**
 * Only has a side effect: it tracks the store SKU together with viewModel.model.getPfid().
 */
internal class SkuItemAnalyticsConsumer(private val viewModel: DepositViewModel): Consumer<SkuItem> {
    override fun accept(gpSku: SkuItem) {
        Analytics.trackPurchase(gpSku, viewModel.model.getPfid())
    }
}
