/*
 * Loads the user from UserStore on the IO scheduler and can hold the result back until a minimum
 * delay has passed. It also loads room details from LiveApi, maps them to RoomData, and turns any
 * error in that path into an empty RoomData.
 */
package com.zenlalia.android.ui.profile.anchor.model

import com.zenlalia.android.api.LiveApi
import com.zenlalia.android.repository.UserStore
import com.zenlalia.android.repository.model.User
import com.zenlalia.android.ui.discover.view.model.RoomData
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

internal class AnchorProfileModelImpl(
  private val liveApi: LiveApi,
  private val userStore: UserStore
) : AnchorProfileModel {

  override fun fetchUser(pfId: String, delay: Long): Single<User> {
    // With 0 no timer is zipped in, so the user is emitted as soon as the store emits.
    if (delay == 0L) {
      return userStore.fetch(pfId)
        .subscribeOn(Schedulers.io())
    }
    // The user is emitted no earlier than the given delay has passed
    val delayObservable = Single.just(0) .delay(delay, TimeUnit.MILLISECONDS)
    val userLoadObservable = userStore.fetch(pfId)
        .subscribeOn(Schedulers.io())
    // zipWith waits for both sources: with delay 300, a 100 ms fetch is emitted at about 300 ms
    // and a 500 ms fetch at about 500 ms. A fetch error still fails the result.
    return userLoadObservable.zipWith(delayObservable, UserDelayCombiner())
  }

  override fun fetchRoomData(pfId: String): Single<RoomData> {
    return liveApi.getRoomDetail(pfId)
        .map(RoomDetailMapper())
        .onErrorReturn(RoomDataFallback())
  }
}
