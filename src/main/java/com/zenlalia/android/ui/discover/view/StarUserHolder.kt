/*
 * Binds a user's avatar and title into a cell, and sets the avatar border colour and the live
 * badge from liveStatus. An avatar click calls the listener and then reports the index to
 * analytics; unbind removes that click handler. The listener must be set before the first click.
 */
package com.zenlalia.android.ui.discover.view

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.zenlalia.android.R
import com.zenlalia.android.bus.Analytics
import com.zenlalia.android.ui.discover.view.model.SimpleUserData
import com.zenlalia.android.utils.epoxy.KotlinEpoxyHolder
import com.zenlalia.android.utils.extension.loadImgUrl
import com.zenlalia.android.utils.extension.loadWebpResourceUri
import com.zenlalia.android.utils.extension.setBorderColor

@EpoxyModelClass(layout = R.layout.item_star_user)
abstract class StarUserHolder : EpoxyModelWithHolder<StarUserHolder.ViewHolder>() {

    @EpoxyAttribute
    lateinit var simpleUserData: SimpleUserData

    /**
     * Read only inside the avatar click handler, so leaving it unset fails on click rather than at
     * bind.
     */
    lateinit var listener: ((SimpleUserData) -> Unit)

    var index = 0

    /**
     * Reports this user's index to analytics
     */
    internal fun trackExposure() {
        Analytics.trackPopStreamerClick(index)
    }

    override fun bind(holder: ViewHolder) {
        holder.userAvatar.loadImgUrl(simpleUserData.userAvatarUrl, 2000)
        holder.userTitle.text = simpleUserData.userTitle
        holder.userAvatar.setOnClickListener {
            listener.invoke(simpleUserData)
            trackExposure()
        }
        // Both branches set the border colour and the container visibility, so a recycled view
        // never keeps the other state.
        if (simpleUserData.liveStatus) {
            val color = ContextCompat.getColor(holder.userAvatar.context, R.color.live_avatar_border_on_live)
            holder.userAvatar.setBorderColor(color)
            holder.liveStateContainer.visibility = View.VISIBLE
            // The badge image is loaded only in the live branch; when not live, the container is
            // hidden and its image is left as it is.
            holder.userLiveState.loadWebpResourceUri(R.drawable.ic_live_icon)
        } else {
            val color = ContextCompat.getColor(holder.userAvatar.context, R.color.live_avatar_border_now)
            holder.userAvatar.setBorderColor(color)
            holder.liveStateContainer.visibility = View.GONE
        }
    }

    /**
     * Only the avatar has a click handler, so only it is cleared.
     */
    override fun unbind(holder: ViewHolder) {
        holder.userAvatar.setOnClickListener(null)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val userAvatar by bind<SimpleDraweeView>(R.id.iv_avatar)
        val userTitle by bind<TextView>(R.id.tv_user)
        val userLiveState by bind<SimpleDraweeView>(R.id.iv_live_state)
        val liveStateContainer by bind<View>(R.id.live_state_container)
    }
}
