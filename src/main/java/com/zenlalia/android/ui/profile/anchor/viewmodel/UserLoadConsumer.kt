/*
 * Handles the delayed first load on the main thread. It renders the profile, using the room data
 * follow flag for the header, and publishes the user's own follow flag to followState, without
 * touching networkState.
 */
package com.zenlalia.android.ui.profile.anchor.viewmodel

import com.zenlalia.android.repository.model.User
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class UserLoadConsumer(
  private val viewModel: AnchorProfileViewModel
) : Consumer<User> {
  override fun accept(user: User) {
    Timber.d("user $user")
    viewModel.view.showProfile(
        header = user.toProfileHeaderModel(viewModel.followed == true),
        popularity = user.toProfilePopularityModel(),
        description = user.toProfileDescriptionModel()
    )
    viewModel.followState.value = user.followed.isFollowed()
    viewModel.currentUser = user
  }
}
