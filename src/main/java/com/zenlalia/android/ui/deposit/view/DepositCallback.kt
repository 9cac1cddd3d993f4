/*
 * Handles a click on a SKU row chosen in the deposit list.
 */
package com.zenlalia.android.ui.deposit.view

import com.zenlalia.android.ui.deposit.data.SkuUiModel

interface DepositCallback {

    fun onSkuClick(skuUiModel: SkuUiModel)
}
