package com.zenlalia.android.ui.profile.view

import com.airbnb.epoxy.EpoxyAttribute
import com.belraren.kingkong.utils.BadgeUtils

abstract class SettingListUserLevelHolder : SettingListItemHolder() {

    // -1 means no level is shown
    @EpoxyAttribute
    var level = -1

    override fun bind(holder: SettingListItemViewHolder) {
        super.bind(holder)
        // At -1 both views are cleared. Any other value sets both the text and the badge.
        level.takeIf { it != -1 }?.let {
            holder.userLevel.setText(it.toString())
            holder.levelBadge.setImageResource(BadgeUtils.getLevelIcon(it))
        } ?: run {
            holder.userLevel.setText("")
            holder.levelBadge.setImageResource(0)
        }
    }

    companion object
}
