/*
 * Binds a logout-style row that shows only a title and sends row clicks to listener with its
 * SettingUiModel. unbind removes the click listener so a recycled view keeps no stale callback.
 */
package com.zenlalia.android.ui.setting.view

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenlalia.android.R
import com.zenlalia.android.ui.setting.data.SettingUiModel
import com.zenlalia.android.utils.epoxy.KotlinEpoxyHolder

abstract class SettingLogoutItemHolder : EpoxyModelWithHolder<SettingLogoutItemHolder.ViewHolder>() {
    @EpoxyAttribute lateinit var model: SettingUiModel
    @EpoxyAttribute lateinit var listener: (SettingUiModel) -> Unit

    override fun unbind(holder: ViewHolder) {
        holder.itemView.setOnClickListener(null)
    }

    /**
     * Unlike SettingItemHolder, this row does not check title for zero, so the model needs a valid
     * string resource.
     */
    override fun bind(holder: ViewHolder) {
        with(model) {
            holder.title.setText(title)
        }

        val clickListener = View.OnClickListener { listener(model) }
        holder.itemView.setOnClickListener(clickListener)
    }

    /**
     * Looks up the title view by id, so this row's layout must contain R.id.title.
     */
    class ViewHolder : KotlinEpoxyHolder() {
        val title              by bindView<TextView>(R.id.title)
    }
}
