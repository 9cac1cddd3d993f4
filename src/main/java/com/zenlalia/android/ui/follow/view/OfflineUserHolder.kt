/*
 * A full-width Epoxy row that fills an avatar, user name, last room title and a relative time for
 * lastEndTime from offlineUserData. Clicking the row calls listener with a SimpleUserData built
 * from the user's userPfId. Both listener and offlineUserData are lateinit, so each must be set
 * before bind or a click, or access throws. Only offlineUserData is an Epoxy attribute, so a
 * change of listener alone does not mark the model changed.
 */
package com.zenlalia.android.ui.follow.view

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.zenlalia.android.R
import com.zenlalia.android.ui.discover.view.model.SimpleUserData
import com.zenlalia.android.ui.follow.view.model.OfflineUserData
import com.zenlalia.android.utils.TimeFormatUtils
import com.zenlalia.android.utils.epoxy.KotlinEpoxyHolder
import com.zenlalia.android.utils.extension.FrescoUtils

abstract class OfflineUserHolder : EpoxyModelWithHolder<OfflineUserHolder.ViewHolder>() {

    lateinit var listener: ((SimpleUserData) -> Unit)

    @EpoxyAttribute
    lateinit var offlineUserData: OfflineUserData

    /**
     * Takes every span, e.g. 2 of 2, so the row fills a whole grid line.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount

    override fun unbind(holder: ViewHolder) {
        // Drops the click listener so a recycled view stops calling this model.
        holder.view.setOnClickListener(null)
    }

    override fun bind(holder: ViewHolder) {
        // The avatar view is force-unwrapped, so the layout must contain it or bind throws; the
        // other views are skipped when absent.
        FrescoUtils.loadImgUrl(holder.userAvatar!!,offlineUserData.userAvatarUrl,
            2001)
        holder.userName?.text = offlineUserData.userName
        holder.lastRoomTitle?.text = offlineUserData.lastRoomTitle
        // Formats lastEndTime relative to now, using the row's context.
        holder.lastEndTime?.text = TimeFormatUtils.formatRelativeTime(holder.view.context,offlineUserData.lastEndTime)
        // A new listener per bind holds this model, so a click reads the data of the model it was
        // bound with.
        holder.view.setOnClickListener(OfflineUserClickListener(this))
    }

    private class OfflineUserClickListener(private val offlineUserHolder: OfflineUserHolder) : View.OnClickListener{
        override fun onClick(v: View) {
            // Reads listener at click time, so it must be set by then; only userPfId is passed on.
            offlineUserHolder.listener(SimpleUserData(offlineUserHolder.offlineUserData.userPfId))
        }

    }

    /**
     * Views are looked up optionally and may be null; bind tolerates that except for the avatar.
     */
    class ViewHolder : KotlinEpoxyHolder() {
        val userAvatar by bindOptionalView<SimpleDraweeView>(R.id.follow_list_offline_user_avatar)
        val userName by bindOptionalView<TextView>(R.id.follow_list_offline_user_name)
        val lastEndTime by bindOptionalView<TextView>(R.id.follow_list_offline_user_last_end_time)
        val lastRoomTitle by bindOptionalView<TextView>(R.id.follow_list_offline_user_last_room_title)
    }
}
