/*
 * Epoxy list model that inflates holder_deposit_info and binds its depositInfo text view. It
 * declares no attributes and no bind code, so the layout is shown as written.
 */
package com.zenlalia.android.ui.deposit.view

import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenlalia.android.R
import com.zenlalia.android.utils.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.holder_deposit_info)
abstract class InfoHolder (

) : EpoxyModelWithHolder<InfoHolder.ViewHolder>(){

  class ViewHolder : KotlinEpoxyHolder() {

    val depositInfo by bindView<TextView>(R.id.depositInfo)
  }
}
