/*
 * Zip combiner for loadUserWithDelay that runs before observeOn. It stores the user, and whether
 * the room data holds the user's pfId, on the ViewModel, then passes the user on unchanged.
 */
package com.zenlalia.android.ui.profile.anchor.viewmodel

import com.zenlalia.android.repository.model.User
import com.zenlalia.android.ui.discover.view.model.RoomData
import io.reactivex.functions.BiFunction

internal class UserRoomDataCombiner(
  private val viewModel: AnchorProfileViewModel
) : BiFunction<User, RoomData, User> {
  override fun apply(user: User, data: RoomData): User {
    viewModel.currentUser = user
    viewModel.followed = data.hasUserPfId()
    return user
  }
}
