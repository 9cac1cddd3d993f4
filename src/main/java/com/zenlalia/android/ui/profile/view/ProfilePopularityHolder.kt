/*
 * Epoxy model that writes the two counts from popularityData into fansCount and followCount,
 * converting each one with toDisplayString.
 */
package com.zenlalia.android.ui.profile.view

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenlalia.android.R
import com.zenlalia.android.ui.profile.data.ProfilePopularityData
import com.zenlalia.android.utils.epoxy.KotlinEpoxyHolder
import com.zenlalia.android.utils.extension.toDisplayString

abstract class ProfilePopularityHolder : EpoxyModelWithHolder<ProfilePopularityHolder.ViewHolder>() {

    /**
     * Must be set before bind, which reads it without a check; the JVM setter is named
     * assignPopularityData.
     */
    @EpoxyAttribute
    @set:JvmName("assignPopularityData")
    lateinit var popularityData: ProfilePopularityData

    override fun bind(holder: ProfilePopularityHolder.ViewHolder) {
        holder.fansCount.setText(popularityData.fansCount.toDisplayString())
        // followerCount goes to the view with id followCount.
        holder.followCount.setText(popularityData.followerCount.toDisplayString())
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val fansCount: TextView by bind(R.id.fansCount)
        val followCount: TextView by bind(R.id.followCount)
    }
}
