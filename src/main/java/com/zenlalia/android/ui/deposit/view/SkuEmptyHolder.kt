/*
 * Epoxy list model for the empty SKU state. It inflates holder_sku_empty and binds a depositInfo
 * text view, with no attributes or bind code of its own, so the layout is shown as written.
 */
package com.zenlalia.android.ui.deposit.view

import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenlalia.android.R
import com.zenlalia.android.utils.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.holder_sku_empty)
abstract class SkuEmptyHolder(

) : EpoxyModelWithHolder<SkuEmptyHolder.ViewHolder>() {

  class ViewHolder : KotlinEpoxyHolder() {

    val depositInfo by bindView<TextView>(R.id.depositInfo)
  }
}
