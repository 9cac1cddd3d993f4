/*
 * Builds Epoxy models from a SKU list: one clickable item per SKU, keyed by skuId, plus an
 * empty-state model. Item clicks go to the DepositCallback passed in at construction.
 */
package com.zenlalia.android.ui.deposit

import com.airbnb.epoxy.TypedEpoxyController
import com.zenlalia.android.ui.deposit.data.SkuUiModel
import com.zenlalia.android.ui.deposit.view.DepositCallback
import com.zenlalia.android.ui.deposit.view.SkuEmptyHolder_
import com.zenlalia.android.ui.deposit.view.SkuItemHolder_

class DepositController(private val depositCallback: DepositCallback) :
  TypedEpoxyController<List<SkuUiModel>>() {

  override fun buildModels(data: List<SkuUiModel>?) {
    data?.forEach { sku ->
      SkuItemHolder_()
        .idWith(sku.skuId)
        .sku(sku)
        .onClick { depositCallback.onSkuClick(it) }
        .addTo(this)
    }
    // Added only for an empty list; a null list adds nothing, because null isEmpty() compared with
    // true is false.
    SkuEmptyHolder_().id("empty_sku").addIf(data?.isEmpty() == true, this)
  }
}
