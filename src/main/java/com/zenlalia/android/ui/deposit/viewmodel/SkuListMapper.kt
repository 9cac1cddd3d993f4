/*
 * Rx Function that maps the server product list to a Single of SkuUiModels by calling
 * composeGooglePlaySkus on the view model with its billingModel.
 */
package com.zenlalia.android.ui.deposit.viewmodel

import com.zenlalia.android.api.response.dto.ProductInfo
import com.zenlalia.android.ui.deposit.data.SkuUiModel
import io.reactivex.Single
import io.reactivex.functions.Function

internal class SkuListMapper(private val viewModel: DepositViewModel) : Function<List<ProductInfo>, Single<List<SkuUiModel>>> {
    override fun apply(skuList: List<ProductInfo>): Single<List<SkuUiModel>> {
        return viewModel.composeGooglePlaySkus(skuList, viewModel.billingModel)
    }
}
