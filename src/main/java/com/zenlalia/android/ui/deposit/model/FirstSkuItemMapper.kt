/*
 * Returns the first item and throws on an empty list. getSkuItem filters out empty lists
 * beforehand.
 */
package com.zenlalia.android.ui.deposit.model

import com.zenlalia.android.repository.model.SkuItem
import io.reactivex.functions.Function

object FirstSkuItemMapper : Function<List<SkuItem>, SkuItem> {
  override fun apply(skuItems: List<SkuItem>): SkuItem {
    return skuItems[0]
  }
}
