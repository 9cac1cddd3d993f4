/*
 * Shows a profile header row in an Epoxy list: bind copies the avatar, nickname, id and level from
 * profileHeaderData into the views of ViewHolder, and liveState picks one of two avatar styles. In
 * the live case the avatar gets the live border color and a click handler built from this model,
 * and the live-state container is shown with its image. Otherwise the plain border is used, the
 * handler is removed and the container is hidden. unbind removes the avatar handler again, so a
 * recycled view does not keep a reference to this model.
 */
package com.zenlalia.android.ui.profile.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.zenlalia.android.R
import com.zenlalia.android.ui.profile.data.ProfileHeaderData
import com.zenlalia.android.utils.epoxy.KotlinEpoxyHolder
import com.zenlalia.android.utils.extension.FrescoUtils
import com.belraren.kingkong.utils.BadgeUtils
import com.belraren.kingkong.widget.NoEmojiTextView

abstract class ProfileHeaderHolder : EpoxyModelWithHolder<ProfileHeaderHolder.ViewHolder>() {
    @EpoxyAttribute
    lateinit var profileHeaderData: ProfileHeaderData

    /**
     * Kept private and reached only through setLiveState and isLiveState, which the generated
     * subclass uses for equality, hashing and its setVerified method.
     */
    @EpoxyAttribute
    private var liveState = false

    /**
     * Not read by bind; it is assigned through the generated setOnItemClick.
     */
    lateinit var listener: (String) -> Unit

    override fun unbind(holder: ProfileHeaderHolder.ViewHolder) {
        holder.userAvatar.setOnClickListener(null)
    }

    fun setLiveState(value: Boolean) {
        liveState = value
    }

    fun isLiveState(): Boolean {
        return liveState
    }

    override fun bind(holder: ProfileHeaderHolder.ViewHolder) {
        FrescoUtils.loadImgUrl(holder.userAvatar, profileHeaderData.avatarImageUrl, 2006)
        holder.userName.setNoEmojiText(profileHeaderData.nickName)
        holder.userPfId.setText(profileHeaderData.pfId)
        holder.levelBadge.setImageResource(BadgeUtils.getLevelIcon(profileHeaderData.uGid))
        holder.level.setText(profileHeaderData.uGlv.toString())
        // Both branches set the border, the click handler and the container visibility, because a
        // recycled holder still carries whatever the previous model left in those views.
        if (liveState) {
            FrescoUtils.setBorderColor(holder.userAvatar,
                ContextCompat.getColor(holder.userAvatar.context, R.color.kk_user_live_state_border))
            holder.userAvatar.setOnClickListener(ProfileHeaderClickListener(this))
            holder.liveStateContainer.setVisibility(View.VISIBLE)
            FrescoUtils.loadWebpResourceUri(holder.userLiveState, R.drawable.bg_user_pic_bolang)
        } else {
            FrescoUtils.setBorderColor(holder.userAvatar,
                ContextCompat.getColor(holder.userAvatar.context, R.color.kk_user_state_border))
            holder.userAvatar.setOnClickListener(null)
            holder.liveStateContainer.setVisibility(View.GONE)
        }
    }

    /**
     * Each view is resolved through the bind delegate of KotlinEpoxyHolder by its layout id.
     */
    class ViewHolder : KotlinEpoxyHolder() {
        val userAvatar: SimpleDraweeView by bind(R.id.userAvatar)
        val userLiveState: SimpleDraweeView by bind(R.id.userLiveState)
        val liveStateContainer: View by bind(R.id.liveStateContainer)
        val userName: NoEmojiTextView by bind(R.id.userName)
        val userPfId: TextView by bind(R.id.userPfId)
        val levelBadge: ImageView by bind(R.id.levelBadge)
        val level: TextView by bind(R.id.level)
    }
}
