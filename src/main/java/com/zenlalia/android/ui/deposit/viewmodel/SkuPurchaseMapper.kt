/*
 * Maps any upstream string to the Single returned by billingModel.launchBillingFlow. The string
 * itself is ignored, and only the captured SkuUiModel's skuId chooses the product.
 */
package com.zenlalia.android.ui.deposit.viewmodel

import com.android.billingclient.api.BillingResult
import com.zenlalia.android.ui.deposit.data.SkuUiModel
import io.reactivex.Single
import io.reactivex.functions.Function

internal class SkuPurchaseMapper(private val viewModel: DepositViewModel, private val skuUiModel: SkuUiModel): Function<String, Single<BillingResult>> {

    override fun apply(it: String): Single<BillingResult> {
        return viewModel.billingModel.launchBillingFlow(skuUiModel.skuId)
    }
}
