/*
 * Renders one user search hit with avatar, nickname, a formatted fan count and a follow button.
 * The avatar and nickname share one click handler built from this model, and the follow area gets
 * its own. Both are cleared in unbind so recycled views do not keep them. The follow state decides
 * whether the button can be used.
 */
package com.zenlalia.android.ui.search.view

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.zenlalia.android.R
import com.zenlalia.android.api.response.dto.SearchResult
import com.zenlalia.android.ui.search.model.SearchViewClickEvent
import com.zenlalia.android.utils.epoxy.KotlinEpoxyHolder
import com.zenlalia.android.utils.extension.loadImg
import com.zenlalia.android.utils.extension.setClickListeners

abstract class SearchUserItemHolder : EpoxyModelWithHolder<SearchUserItemHolder.ViewHolder>() {

    @EpoxyAttribute
    lateinit var data: SearchResult

    @EpoxyAttribute
    var following: Boolean = false

    @EpoxyAttribute
    var fanCount = 0

    /**
     * The event argument is nullable, so implementations must handle a click that carries no
     * event.
     */
    lateinit var listener: (event: SearchViewClickEvent?, data: SearchResult) -> Unit

    override fun unbind(holder: ViewHolder) {
        // Only these three views get handlers in bind, so only they need clearing.
        arrayOf(
            holder.headImage,
            holder.followLayout,
            holder.anchorName
        ).forEach { it.setOnClickListener(null) }
    }

    override fun bind(holder: ViewHolder) {
        holder.headImage.loadImg(data.avatar, 2003)
        holder.anchorName.text = data.nickname
        // String.format fills the resource's placeholder with fanCount, so the text follows
        // whatever format that string defines.
        holder.numberOfFan.text = holder.numberOfFan.context.getString(R.string.search_number_of_fan).format(fanCount)
        // When already following, the follow area and label are disabled and the icon hidden. A
        // disabled view delivers no clicks, so the handler attached below only fires for users not
        // yet followed.
        holder.followLayout.isEnabled = !following
        holder.followImage.isVisible = !following
        holder.followState.isEnabled = !following

        setClickListeners(
            arrayOf(holder.anchorName, holder.headImage),
            UserClickAction(this)
        )

        // A fresh listener is built from this model on every bind, so it always refers to the data
        // currently bound.
        holder.followLayout.setOnClickListener(UserFollowClickListener(this))
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val headImage by bindView<SimpleDraweeView>(R.id.iv_avartar)
        val anchorName by bindView<TextView>(R.id.tv_anchor_name)
        val numberOfFan by bindView<TextView>(R.id.tv_fan_count)
        val followLayout by bindView<LinearLayout>(R.id.ll_follow)
        val followImage by bindView<ImageView>(R.id.ivFollowed)
        val followState by bindView<TextView>(R.id.tv_follow_state)
    }
}
