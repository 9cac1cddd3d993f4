/*
 * Binds one settings row in an Epoxy list. It reads a SettingUiModel, fills the title and optional
 * description, and toggles the indicator and red-dot images. Row clicks go to listener with that
 * model. bind sets the click listener and unbind clears it, so a recycled view does not keep the
 * previous row's callback.
 */
package com.zenlalia.android.ui.setting.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenlalia.android.R
import com.zenlalia.android.ui.setting.data.SettingItemType
import com.zenlalia.android.ui.setting.data.SettingUiModel
import com.zenlalia.android.utils.epoxy.KotlinEpoxyHolder

abstract class SettingItemHolder : EpoxyModelWithHolder<SettingItemHolder.ViewHolder>() {
    /**
     * Both attributes must be set before binding, or reading them throws.
     */
    @EpoxyAttribute lateinit var model: SettingUiModel
    @EpoxyAttribute lateinit var listener: (SettingUiModel) -> Unit

    override fun unbind(holder: ViewHolder) {
        holder.itemView.setOnClickListener(null)
    }

    override fun bind(holder: ViewHolder) {
        with(model) {
            // A title of 0 counts as unset and leaves the text view as it is.
            if (title != 0) {
                holder.title.setText(title)
            }
            // A nonzero description makes the view visible, and 0 hides it, even for AppVersion
            // rows.
            if (description != 0) {
                // Only AppVersion rows ignore the description resource and show a fixed version
                // string.
                when (settingItemType) {
                    is SettingItemType.AppVersion -> holder.description.setText("1.0.0.21")
                    else -> holder.description.setText(description)
                }
                holder.description.visibility = View.VISIBLE
            } else {
                holder.description.visibility = View.GONE
            }
            holder.indicatorImage.visibility = if (showIndicator) View.VISIBLE else View.GONE
            holder.redDot.visibility = if (showRedDot) View.VISIBLE else View.GONE
        }

        // The click passes this row's model, so the receiver can branch on settingItemType.
        val clickListener = View.OnClickListener { listener(model) }
        holder.itemView.setOnClickListener(clickListener)
    }

    /**
     * Each view is looked up by id in the inflated layout, so item_setting must contain all four
     * ids.
     */
    class ViewHolder : KotlinEpoxyHolder() {
        val title              by bindView<TextView>(R.id.title)
        val description        by bindView<TextView>(R.id.description)
        val indicatorImage     by bindView<ImageView>(R.id.indicator_image)
        val redDot             by bindView<ImageView>(R.id.red_dot)
    }
}
