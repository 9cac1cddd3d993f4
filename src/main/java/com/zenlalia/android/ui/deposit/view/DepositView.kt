/*
 * Screen operations the deposit view model drives: loading, SKU list or empty state, errors,
 * dialog dismissal and purchase success.
 */
package com.zenlalia.android.ui.deposit.view

import com.zenlalia.android.ui.deposit.data.SkuUiModel

interface DepositView {

    fun showLoading()

    fun hideLoading()

    fun showSkuList(skuUiModels: List<SkuUiModel>)

    fun showError(message: String)

    fun dismissDialog()

    fun showEmptyState()

    fun showErrorDialog()

    fun showPurchaseSuccess()
}
