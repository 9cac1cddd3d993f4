/*
 * View references shared by the setting row models. SettingListUserLevelHolder fills userLevel and
 * levelBadge, and SettingListRevenueHolder fills diamonds, while the base model uses only
 * titleImage and title.
 */
package com.zenlalia.android.ui.profile.view

import android.widget.ImageView
import android.widget.TextView
import com.zenlalia.android.R
import com.zenlalia.android.utils.epoxy.KotlinEpoxyHolder

open class SettingListItemViewHolder : KotlinEpoxyHolder() {
    val titleImage: ImageView by bind(R.id.titleImage)
    val title: TextView by bind(R.id.title)
    val userLevel: TextView by bind(R.id.userLevel)
    val levelBadge: ImageView by bind(R.id.levelBadge)
    val diamonds: TextView by bind(R.id.diamonds)
}
