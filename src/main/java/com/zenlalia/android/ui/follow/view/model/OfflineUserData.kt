/*
 * Offline user's profile, name, last room title and last end time, which can be reduced to the
 * SimpleUserData passed to click callbacks.
 */
package com.zenlalia.android.ui.follow.view.model

import com.zenlalia.android.ui.discover.view.model.SimpleUserData

data class OfflineUserData(
  val userPfId: String,
  val userAvatarUrl: String,
  val userName: String,
  val lastRoomTitle: String,
  val lastEndTime: Long
) {
  fun toSimpleUserData(): SimpleUserData =
    SimpleUserData(userPfId, userAvatarUrl, userName)
}
