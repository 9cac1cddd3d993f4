/*
 * Epoxy list model for one purchasable SKU row. bind fills the coin label and the price button
 * text from skuUiModel and sends row clicks to listener, and unbind removes that click handler.
 */
package com.zenlalia.android.ui.deposit.view

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenlalia.android.R
import com.zenlalia.android.ui.deposit.data.SkuUiModel
import com.zenlalia.android.utils.epoxy.KotlinEpoxyHolder
import com.zenlalia.android.utils.extension.toDisplayString

@EpoxyModelClass(layout = R.layout.holder_sku)
abstract class SkuItemHolder(

) : EpoxyModelWithHolder<SkuItemHolder.ViewHolder>() {

  @EpoxyAttribute
  lateinit var skuUiModel: SkuUiModel

  /**
   * Must be set, through the onClick builder, before bind runs, or the lateinit access throws.
   */
  lateinit var listener: (SkuUiModel) -> Unit

  // bind
  override fun bind(holder: ViewHolder) {
    // Converts micro-units to whole units by dividing by one million, so 30_000_000 becomes 30
    // before formatting.
    val price = (skuUiModel.priceMicroUnit / 1_000_000).toDisplayString()
    val cta = holder.view.context.getString(R.string.deposit_button, price)
    holder.coinValue.text = skuUiModel.langFlower
    holder.purchaseButton.text = cta

    // The whole row reports the click, not only the purchase button.
    holder.view.setOnClickListener { listener.invoke(skuUiModel) }
  }

  // unbind
  override fun unbind(holder: ViewHolder) {
    // Cleared so that a recycled view cannot invoke this model's listener for another row.
    holder.view.setOnClickListener(null)
  }

  class ViewHolder : KotlinEpoxyHolder() {

    val coinValue by bindView<TextView>(R.id.lang_flower)
    val purchaseButton by bindView<TextView>(R.id.purchase_button)
  }
}
