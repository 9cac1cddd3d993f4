/*
 * Renders one live-room search hit. The cover and host avatar are loaded as images, and the room
 * title, host nickname and formatted heat value are put into text views. The search result and the
 * heat are Epoxy attributes. The click callback is attached to the cover in bind and removed in
 * unbind.
 */
package com.zenlalia.android.ui.search.view

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.zenlalia.android.R
import com.zenlalia.android.api.response.dto.SearchResult
import com.zenlalia.android.utils.epoxy.KotlinEpoxyHolder
import com.zenlalia.android.utils.extension.formatHeatWithUnit
import com.zenlalia.android.utils.extension.loadImg

abstract class SearchLiveItemHolder : EpoxyModelWithHolder<SearchLiveItemHolder.ViewHolder>() {

    @EpoxyAttribute
    lateinit var data: SearchResult

    @EpoxyAttribute
    var heat = 0L

    /**
     * Read only when the cover is tapped, so it must be assigned by then or the lateinit access
     * throws.
     */
    lateinit var listener: (SearchResult) -> Unit

    override fun unbind(holder: ViewHolder) {
        // Clearing the handler keeps a recycled cover view from calling back with an earlier row's
        // data.
        holder.coverImage.setOnClickListener(null)
    }

    override fun bind(holder: ViewHolder) {
        holder.coverImage.loadImg(data.roomCover, 2003)
        holder.coverImage.setOnClickListener {
            listener.invoke(data)
        }
        holder.heatValue.text = heat.formatHeatWithUnit()
        holder.headImage.loadImg(data.avatar, 2000)
        holder.roomTitle.text = data.roomTitle
        holder.anchorName.text = data.nickname
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val coverImage by bindView<SimpleDraweeView>(R.id.iv_cover)
        val heatValue by bindView<TextView>(R.id.tv_lit)
        val headImage by bindView<SimpleDraweeView>(R.id.iv_avartar)
        val roomTitle by bindView<TextView>(R.id.tv_live_title)
        val anchorName by bindView<TextView>(R.id.tv_anchor_name)
    }

}
