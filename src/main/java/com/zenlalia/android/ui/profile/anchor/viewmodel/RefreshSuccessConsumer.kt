/*
 * Handles a successful refresh on the main thread: marks networkState loaded, then renders the
 * profile.
 */
package com.zenlalia.android.ui.profile.anchor.viewmodel

import com.zenlalia.android.repository.model.User
import com.zenlalia.android.repository.paging.NetworkState
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class RefreshSuccessConsumer(
  private val viewModel: AnchorProfileViewModel
) : Consumer<User> {
  override fun accept(user: User) {
    Timber.d("user $user")
    viewModel.networkState.value = NetworkState.LOADED
    viewModel.view.showProfile(
        header = user.toProfileHeaderModel(viewModel.followed == true),
        popularity = user.toProfilePopularityModel(),
        description = user.toProfileDescriptionModel()
    )
    // followState takes the user's own follow flag, which can differ from the header's flag.
    viewModel.followState.value = user.followed.isFollowed()
    // The combiner already stored this same user, so this assignment does not change which user is
    // held.
    viewModel.currentUser = user
  }
}
