/*
 * An Epoxy model for one category tile. bind either loads the result's cover URL into the image
 * view or clears the image, shows the category title, and makes a tap on the cover pass the whole
 * SearchResult to the listener. unbind removes that cover click handler.
 */
package com.zenlalia.android.ui.search.view

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.zenlalia.android.R
import com.zenlalia.android.api.response.dto.SearchResult
import com.zenlalia.android.utils.epoxy.KotlinEpoxyHolder
import com.zenlalia.android.utils.extension.FrescoUtils
import kotlin.Unit

abstract class SearchCategoryItemHolder : EpoxyModelWithHolder<SearchCategoryItemHolder.ViewHolder>() {

    /**
     * Not an Epoxy attribute, so it plays no part in equality. It must be set before bind, because
     * the cover's click lambda calls it.
     */
    lateinit var listener: (SearchResult) -> Unit

    @EpoxyAttribute
    lateinit var data: SearchResult

    override fun unbind(holder: ViewHolder) {
        holder.categoryCover.setOnClickListener(null)
    }

    override fun bind(holder: ViewHolder) {
        // With a null or empty URL no load starts, so the reused view's image is cleared instead.
        if (!data.categoryCoverUrl.isNullOrEmpty()) {
            FrescoUtils.loadImgUrl(holder.categoryCover, data.categoryCoverUrl
                    , 2003)
        } else {
            holder.categoryCover.setImageURI(null as String?)
        }
        // Only the cover image is clickable, not the whole item view.
        holder.categoryCover.setOnClickListener { listener(data) }
        holder.categoryName.text = data.categoryTitle
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val categoryCover by bind<SimpleDraweeView>(R.id.iv_cover)
        val categoryName by bind<TextView>(R.id.tv_category_name)
    }
}
