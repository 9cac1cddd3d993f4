/*
 * Epoxy model that shows balance and bananas from wealth as text, each converted by
 * toDisplayString into its own TextView in ViewHolder.
 */
package com.zenlalia.android.ui.profile.view

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenlalia.android.R
import com.zenlalia.android.ui.profile.data.Wealth
import com.zenlalia.android.utils.epoxy.KotlinEpoxyHolder
import com.zenlalia.android.utils.extension.toDisplayString

abstract class ProfileWealthHolder : EpoxyModelWithHolder<ProfileWealthHolder.ViewHolder>() {

    /**
     * Must be assigned before bind reads it; the JVM setter is named assignWealth.
     */
    @EpoxyAttribute
    @set:JvmName("assignWealth")
    lateinit var wealth: Wealth

    override fun bind(holder: ProfileWealthHolder.ViewHolder) {
        holder.balance.setText(wealth.balance.toDisplayString())
        holder.bananas.setText(wealth.bananas.toDisplayString())
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val balance: TextView by bind(R.id.balance)
        val bananas: TextView by bind(R.id.bananas)
    }
}
