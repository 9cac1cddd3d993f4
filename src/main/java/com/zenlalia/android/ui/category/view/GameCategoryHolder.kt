/*
 * Epoxy model that binds one GameCategory to a tile with a cover image and a title, and reports
 * taps on the cover to a listener.
 */
package com.zenlalia.android.ui.category.view

import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.zenlalia.android.R
import com.zenlalia.android.api.response.dto.GameCategory
import com.zenlalia.android.utils.epoxy.KotlinEpoxyHolder
import com.zenlalia.android.utils.extension.FrescoUtils

abstract class GameCategoryHolder : EpoxyModelWithHolder<GameCategoryHolder.ViewHolder>() {

    @EpoxyAttribute
    @set:JvmName("assignCategoryData")
    lateinit var categoryData: GameCategory

    /**
     * Must be assigned before bind runs; a tap on a cover with this still unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: (GameCategory) -> Unit

    override fun bind(holder: ViewHolder) {
        FrescoUtils.loadImgUrl(holder.cover, categoryData.coverUrl, 2000)
        // The click reads listener and categoryData at tap time, so after a rebind a tap reports
        // the newest category.
        holder.cover.setOnClickListener {
            listener(categoryData)
        }

        // A null or empty title clears the text view.
        holder.title.text = categoryData.title.orEmpty()
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val title by bindView<TextView>(R.id.title)
        val cover by bindView<SimpleDraweeView>(R.id.cover)
    }

}
