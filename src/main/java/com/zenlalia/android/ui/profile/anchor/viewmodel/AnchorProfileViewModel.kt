/*
 * Holds the state of the anchor profile screen and drives its view. Each load fetches the user and
 * the room data together. A combiner first stores the user in currentUser, and in followed whether
 * the room data contains the user's pfId. A consumer on the main thread then renders the profile
 * and sets followState. The init block subscribes to the follow-state bus, and its predicate reads
 * currentUser when each event arrives, so only events for the user loaded last get through.
 */
package com.zenlalia.android.ui.profile.anchor.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zenlalia.android.bus.FollowStateChangedBus
import com.zenlalia.android.repository.model.User
import com.zenlalia.android.repository.paging.NetworkState
import com.zenlalia.android.ui.profile.anchor.model.AnchorProfileModel
import com.zenlalia.android.ui.profile.anchor.view.AnchorProfileView
import com.zenlalia.android.utils.lifecycle.AutoDisposeViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

class AnchorProfileViewModel(
  internal val view: AnchorProfileView,
  private val model: AnchorProfileModel
) : AutoDisposeViewModel() {
  /**
   * Changed only by refreshUser and its consumers; LOADING is set only when showRefreshing is
   * true.
   */
  val networkState = MutableLiveData<NetworkState>()
  internal var currentUser: User? = null
  /**
   * Comes from the user's own followed field, while followed below comes from the room data and
   * only drives the header.
   */
  val followState = MutableLiveData<Boolean>()
  internal var followed: Boolean? = null

  init {
    disposables.add(FollowStateChangedBus.instance
        .relay
        .filter(FollowStatePredicate(this))
        .subscribe(FollowStateConsumer<Any>(this), FollowStateErrorConsumer.instance))
  }

  fun toggleFollow() {
    Timber.d("followUser, current state = ${followState.value}")
    // Any value other than true, including null before the first load, leads to the follow dialog.
    if (followState.value == true) {
      // Before a user has loaded, the dialogs receive empty strings.
      val pfId = currentUser?.pfId ?: ""
      val nickName = currentUser?.nickName ?: ""
      view.showUnfollowDialog(pfId, nickName)
    } else {
      val pfId = currentUser?.pfId ?: ""
      view.showFollowDialog(pfId)
    }
  }

  fun loadUserWithDelay(pfId: String) {
    // The 300 ms minimum holds back the first render. Room data errors are absorbed by the model,
    // so only a user fetch failure reaches UserLoadErrorConsumer.
    disposables.add(model.fetchUser(pfId, 300L)
        .zipWith(model.fetchRoomData(pfId), UserRoomDataCombiner(this))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(UserLoadConsumer(this), UserLoadErrorConsumer(this)))
  }

  fun refreshUser(pfId: String, showRefreshing: Boolean) {
    Timber.d("refresh, showRefreshing = $showRefreshing")
    if (showRefreshing) {
      networkState.value = NetworkState.LOADING
    }
    disposables.add(model.fetchUser(pfId, 0L)
        .zipWith(model.fetchRoomData(pfId), RefreshDataCombiner(this))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(RefreshSuccessConsumer(this), RefreshErrorConsumer(this)))
  }

  fun renderProfile(collapsed: Boolean) {
    // A local copy allows a smart cast, because currentUser is a mutable var.
    val user = currentUser
    if (user != null) {
      view.showProfile(
          header = user.toProfileHeaderModel(followed == true),
          popularity = user.toProfilePopularityModel(),
          description = user.toProfileDescriptionModel(collapsed)
      )
    }
  }
}
