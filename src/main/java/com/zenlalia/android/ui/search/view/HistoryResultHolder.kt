/*
 * An Epoxy model for one search-history keyword. bind writes the keyword into the tagName text
 * view and makes a tap on the whole item call the listener with that keyword. unbind removes the
 * click handler so a recycled view cannot fire a stale one.
 */
package com.zenlalia.android.ui.search.view

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenlalia.android.R
import com.zenlalia.android.utils.epoxy.KotlinEpoxyHolder
import kotlin.Unit

abstract class HistoryResultHolder : EpoxyModelWithHolder<HistoryResultHolder.ViewHolder>() {

    @EpoxyAttribute
    lateinit var historyResult : String
    /**
     * Not an Epoxy attribute, so it has no effect on equality. As a lateinit it must be set before
     * bind runs, or the click lambda throws when it is invoked.
     */
    lateinit var listener : (String) -> Unit

    override fun unbind(holder: ViewHolder) {
        holder.itemView.setOnClickListener(null)
    }

    override fun bind(holder: ViewHolder) {
        holder.tagName.text = historyResult
        holder.itemView.setOnClickListener { listener(historyResult) }
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val tagName by bind<TextView>(R.id.tagName)
    }
}
