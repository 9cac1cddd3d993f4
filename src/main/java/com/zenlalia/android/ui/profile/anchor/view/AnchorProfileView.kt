/*
 * Callbacks from the profile ViewModel to its screen: render the three profile sections, ask to
 * follow or unfollow, and report a failed load.
 */
package com.zenlalia.android.ui.profile.anchor.view

import com.zenlalia.android.ui.profile.data.ProfileUiModel

interface AnchorProfileView {
  fun showProfile(
    header: ProfileUiModel.ProfileHeader,
    popularity: ProfileUiModel.ProfilePopularity,
    description: ProfileUiModel.ProfileDescription
  )
  fun showUnfollowDialog(pfId: String, nickName: String)
  fun showFollowDialog(pfId: String)
  fun showLoadError()
}
