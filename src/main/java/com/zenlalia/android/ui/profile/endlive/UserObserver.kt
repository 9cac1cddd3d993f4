/*
 * Renders an emitted user into the activity's binding: the avatar, the nickname and whether the
 * follow controls show.
 */
package com.zenlalia.android.ui.profile.endlive

import android.view.View
import androidx.lifecycle.Observer
import com.zenlalia.android.repository.model.User
import com.zenlalia.android.utils.extension.FrescoUtils

internal class UserObserver(private val activity: EndLiveActivity) : Observer<User> {

    override fun onChanged(user: User) {
        FrescoUtils.loadImgUrl(activity.binding.userAvatar, user.headImage, 2006)
        activity.binding.nicknameView.text = user.nickName
        // The follow controls are hidden when the user is already followed or is the viewer; for
        // example, selfPfId equal to pfId hides them.
        val isFollowed = user.followed.isFollowed() || activity.selfPfId == user.pfId
        activity.binding.followContainer.visibility = if (isFollowed) View.GONE else View.VISIBLE
    }
}
