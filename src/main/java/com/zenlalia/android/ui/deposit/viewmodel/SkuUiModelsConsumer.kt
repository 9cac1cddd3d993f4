/*
 * Receives the merged SKU display models, logs them, sets purchaseDialogState to false and hands
 * the list to the view's showSkuList.
 */
package com.zenlalia.android.ui.deposit.viewmodel

import com.zenlalia.android.ui.deposit.data.SkuUiModel
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class SkuUiModelsConsumer(private val viewModel: DepositViewModel) : Consumer<List<SkuUiModel>> {
    override fun accept(skuUiModels: List<SkuUiModel>) {
        Timber.d("SkuUiModel = $skuUiModels")
        viewModel.purchaseDialogState.setValue(false)
        viewModel.view.showSkuList(skuUiModels)
    }
}
