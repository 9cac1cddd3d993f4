/*
 * Binds one room's cover, heat value, host avatar, title, name and category label into a grid
 * cell. A click calls the listener and then reports the room's index for two content types. Unbind
 * clears the click handler, so a recycled view holds no stale listener. Subclasses change only the
 * value passed with the cover image.
 */
package com.zenlalia.android.ui.discover.view

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.zenlalia.android.R
import com.zenlalia.android.bus.Analytics
import com.zenlalia.android.ui.discover.view.model.RoomData
import com.zenlalia.android.utils.epoxy.KotlinEpoxyHolder
import com.zenlalia.android.utils.extension.loadImgUrl
import com.zenlalia.android.utils.extension.toDisplayString
import timber.log.Timber

@EpoxyModelClass(layout = R.layout.item_room_grid)
abstract class RoomHolder : EpoxyModelWithHolder<RoomHolder.ViewHolder>() {

    @EpoxyAttribute
    lateinit var roomData: RoomData

    /**
     * Read only inside the click handler, so leaving it unset fails with
     * UninitializedPropertyAccessException on click, not at bind.
     */
    lateinit var listener: ((RoomData) -> Unit)

    /**
     * Position reported to analytics; it stays 0 unless something sets it.
     */
    var index = 0

    /**
     * Passed with the cover URL to loadImgUrl; SingleRoomHolder overrides it.
     */
    open val coverViewType: Int
        get() = 2003

    /**
     * Reports this room's index to analytics for the recommend_live and popular_live sections
     */
    internal fun trackExposure() {
        Timber.d("tracking index = $index, type = ${roomData.contentType}")
        // Any other contentType is logged but not reported.
        when (roomData.contentType) {
            "recommend_live" -> {
                Analytics.trackActiveBannerClick(index)
            }
            "popular_live" -> {
                Analytics.trackHottestRoomClick(index)
            }
        }
    }

    override fun bind(holder: ViewHolder) {
        holder.coverImage.loadImgUrl(roomData.coverImageUrl, coverViewType)
        holder.heatValue.text = roomData.heatValue.toDisplayString()
        holder.headImage.loadImgUrl(roomData.userHeadUrl, 2004)
        holder.roomTitle.text = roomData.roomTitle
        holder.anchorName.text = roomData.userName
        holder.gameLabel.text = roomData.categoryTitle

        // The listener runs before tracking, so a listener that throws skips the analytics call.
        holder.containerView.setOnClickListener {
            listener.invoke(roomData)
            trackExposure()
        }

        // An empty category title hides the label even when showLabel is true.
        if (roomData.categoryTitle.isNotEmpty() && roomData.showLabel) {
            holder.gameLabel.visibility = View.VISIBLE
        } else {
            holder.gameLabel.visibility = View.GONE
        }
    }

    /**
     * Drops the click handler so a recycled view does not call back into this model.
     */
    override fun unbind(holder: ViewHolder) {
        holder.containerView.setOnClickListener(null)
    }

    /**
     * Setup views for this model
     */
    class ViewHolder : KotlinEpoxyHolder() {
        val containerView by bind<View>(R.id.root)
        val coverImage by bind<SimpleDraweeView>(R.id.iv_poster)
        val heatValue by bind<TextView>(R.id.tv_hot_num)
        val headImage by bind<SimpleDraweeView>(R.id.iv_header)
        val roomTitle by bind<TextView>(R.id.tv_title)
        val anchorName by bind<TextView>(R.id.tv_username)
        val gameLabel by bind<TextView>(R.id.tv_tag)
    }

}
