/*
 * Contract for loading a profile's room data and user as single-value RxJava streams, both keyed
 * by pfId.
 */
package com.zenlalia.android.ui.profile.anchor.model

import com.zenlalia.android.repository.model.User
import com.zenlalia.android.ui.discover.view.model.RoomData
import io.reactivex.Single

interface AnchorProfileModel {
  fun fetchRoomData(pfId: String): Single<RoomData>
  fun fetchUser(pfId: String, delay: Long): Single<User>
}
