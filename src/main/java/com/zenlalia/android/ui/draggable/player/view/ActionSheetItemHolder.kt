/*
 * Defines the Epoxy row for one action sheet entry. bind writes the title into a TextView and
 * enables it only when the entry is selected, then wires row clicks to listener with the bound
 * model.
 */
package com.zenlalia.android.ui.draggable.player.view

import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenlalia.android.R
import com.zenlalia.android.ui.draggable.player.data.ActionSheetUiModel
import com.zenlalia.android.utils.epoxy.KotlinEpoxyHolder

abstract class ActionSheetItemHolder : EpoxyModelWithHolder<ActionSheetItemHolder.ViewHolder>() {

    @EpoxyAttribute
    lateinit var model: ActionSheetUiModel

    @EpoxyAttribute
    lateinit var listener: (ActionSheetUiModel) -> Unit

    override fun bind(holder: ViewHolder) {
        holder.value.apply {
            text = model.title
            isEnabled = model.selected
        }
        holder.itemView.setOnClickListener { listener(model) }
    }

    override fun unbind(holder: ViewHolder) {
        // Clearing the click listener stops a recycled view from firing the previous row's
        // callback.
        holder.itemView.setOnClickListener(null)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val value by bindView<TextView>(R.id.value)
    }
}
