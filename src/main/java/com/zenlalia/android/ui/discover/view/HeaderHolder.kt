/*
 * Binds a section header row in the discover list. It takes the title from textRes or
 * headerData.title and styles the icon and line text by headerData.type. When showMore is set, it
 * makes the whole row a tappable link that reports the tap and passes headerData to listener. Each
 * branch clears the icon tint, click handler or background that another branch may have left, so a
 * recycled row does not keep the previous header's look.
 */
package com.zenlalia.android.ui.discover.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenlalia.android.R
import com.zenlalia.android.bus.Analytics
import com.zenlalia.android.ui.discover.view.model.HeaderData
import com.zenlalia.android.utils.epoxy.KotlinEpoxyHolder
import timber.log.Timber

abstract class HeaderHolder : EpoxyModelWithHolder<HeaderHolder.ViewHolder>() {

    lateinit var listener: (HeaderData) -> Unit

    /**
     * A non-zero string resource takes precedence over headerData.title; 0 means none.
     */
    @EpoxyAttribute
    @StringRes
    var textRes: Int = 0

    @EpoxyAttribute
    @set:JvmName("assignHeaderData")
    lateinit var headerData: HeaderData

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        // Returning the full span count makes the header fill a whole row in a grid.
        return totalSpanCount
    }

    override fun bind(holder: ViewHolder) {
        if (textRes != 0) {
            holder.titleView.setText(textRes)
        } else {
            holder.titleView.text = headerData.title
        }
        when (headerData.type) {
            2 -> {
                val normal = ContextCompat.getColor(holder.headerIcon.context, R.color.discover_hottest_section_line)
                // Clears the tint that the default branch sets, otherwise a recycled view would
                // show this icon tinted.
                holder.headerIcon.clearColorFilter()
                holder.headerIcon.setImageResource(R.drawable.ic_discover_section_hottest)
                holder.headerLine.setTextColor(normal)

            }
            3 -> {
                val normal = ContextCompat.getColor(holder.headerIcon.context, R.color.discover_new_section_line)
                holder.headerIcon.clearColorFilter()
                holder.headerIcon.setImageResource(R.drawable.ic_fiber_new)
                holder.headerLine.setTextColor(normal)
            }
            else -> {
                val normal = ContextCompat.getColor(holder.headerIcon.context, R.color.discover_section_line)
                holder.headerIcon.setImageResource(R.drawable.ic_discover_section_line)
                // Only this branch tints the icon, using the same colour as the line text.
                holder.headerIcon.setColorFilter(normal)
                holder.headerLine.setTextColor(normal)
            }
        }
        if (headerData.showMore) {
            // Type 2 has its own "more" text; every other type uses the shared section text.
            val moreTextRes = if (headerData.type == 2) R.string.discover_hottest_more else R.string.discover_section_more
            holder.showMoreText.setText(moreTextRes)
            holder.showMoreContainer.visibility = View.VISIBLE
            holder.container.setOnClickListener {
                trackClickMore()
                listener(headerData)
            }
            holder.container.setBackgroundResource(R.drawable.item_follow_category_bg)
        } else {
            // INVISIBLE keeps the area's space so the title does not shift, and removing the
            // handler and background makes the row untappable.
            holder.showMoreContainer.visibility = View.INVISIBLE
            holder.container.setOnClickListener(null)
            holder.container.background = null
        }
    }

    override fun unbind(holder: ViewHolder) {
        holder.container.setOnClickListener(null)
    }

    internal fun trackClickMore() {
        Timber.d("trackingClickMore type = ${headerData.type}")
        // Only type 2 taps reach Analytics; other types are only logged.
        if (headerData.type == 2) {
            Analytics.trackHottestMoreClick()
        }
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val container: View by bindView(R.id.item_discover_section_container)
        val showMoreContainer: View by bindView(R.id.item_discover_section_show_more_container)
        val headerIcon: ImageView by bindView(R.id.item_discover_section_icon)
        val headerLine: TextView by bindView(R.id.item_discover_section_line)
        val titleView: TextView by bindView(R.id.item_discover_section_title)
        val showMoreText: TextView by bindView(R.id.item_discover_section_show_more)
    }
}
