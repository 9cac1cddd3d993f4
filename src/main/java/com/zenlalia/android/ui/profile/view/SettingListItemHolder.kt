/*
 * Base Epoxy model for one settings row. bind shows iconRes and titleRes and attaches a click
 * handler built from this model, and unbind removes that handler. Subclasses call super.bind first
 * and then fill in their extra views.
 */
package com.zenlalia.android.ui.profile.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenlalia.android.ui.profile.data.SettingItem

abstract class SettingListItemHolder : EpoxyModelWithHolder<SettingListItemViewHolder>() {

    @EpoxyAttribute
    @set:JvmName("assignItem")
    lateinit var item: SettingItem

    @StringRes
    @EpoxyAttribute
    @set:JvmName("setTitleRes3")
    var titleRes = 0

    @DrawableRes
    @EpoxyAttribute
    @set:JvmName("setIconRes2")
    var iconRes = 0

    /**
     * Neither item nor listener is read by bind or unbind here.
     */
    lateinit var listener: (SettingItem) -> Unit

    override fun unbind(holder: SettingListItemViewHolder) {
        holder.view.setOnClickListener(null)
    }

    override fun bind(holder: SettingListItemViewHolder) {
        holder.titleImage.setImageResource(iconRes)
        holder.title.setText(titleRes)
        holder.view
            .setOnClickListener(SettingListItemClickListener(this))
    }
}
