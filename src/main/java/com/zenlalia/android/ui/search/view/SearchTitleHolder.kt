/*
 * Renders a section header in the search results. Header text is picked from the result type, and
 * the divider line is shown or hidden by a flag. Both values are Epoxy attributes.
 */
package com.zenlalia.android.ui.search.view

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenlalia.android.R
import com.zenlalia.android.ui.search.model.SearchTypeEnum
import com.zenlalia.android.utils.epoxy.KotlinEpoxyHolder

abstract class SearchTitleHolder : EpoxyModelWithHolder<SearchTitleHolder.ViewHolder>() {

    @EpoxyAttribute
    @get:JvmName("isShowDivider")
    var showDivider = false

    @EpoxyAttribute
    @set:JvmName("assignType")
    lateinit var type: String

    override fun bind(holder: ViewHolder) {
        holder.divideLine.isVisible = showDivider
        holder.title.setText(
            when (type) {
                SearchTypeEnum.LIVE.value -> R.string.search_live
                SearchTypeEnum.USER.value -> R.string.search_user
                SearchTypeEnum.CATEGORY.value -> R.string.search_category
                else -> R.string.search_all
            }
        )
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val title by bindView<TextView>(R.id.tv_title)
        val divideLine by bindView<View>(R.id.view_divider)
    }

}
