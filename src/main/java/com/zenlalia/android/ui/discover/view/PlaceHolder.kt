/*
 * Placeholder row model with an empty bind, so its view shows what the layout defines; the holder
 * exposes tv_empty as titleView.
 */
package com.zenlalia.android.ui.discover.view

import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenlalia.android.R
import com.zenlalia.android.utils.epoxy.KotlinEpoxyHolder

abstract class PlaceHolder : EpoxyModelWithHolder<PlaceHolder.ViewHolder>() {

    override fun bind(holder: ViewHolder) {
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val titleView: TextView by bind(R.id.tv_empty)
    }
}
