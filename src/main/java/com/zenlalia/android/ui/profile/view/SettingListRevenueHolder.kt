/*
 * Setting row that also shows revenue, formatted by toDisplayString, in the diamonds view.
 */
package com.zenlalia.android.ui.profile.view

import com.airbnb.epoxy.EpoxyAttribute
import com.zenlalia.android.utils.extension.toDisplayString

abstract class SettingListRevenueHolder : SettingListItemHolder() {

    @EpoxyAttribute
    var revenue = 0L

    override fun bind(holder: SettingListItemViewHolder) {
        // super.bind runs first, so the icon, title and click handler are set before the diamonds
        // text.
        super.bind(holder)
        holder.diamonds.setText(revenue.toDisplayString())
    }
}
