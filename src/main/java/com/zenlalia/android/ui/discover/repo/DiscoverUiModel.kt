/*
 * A sealed set of row types for the discover list: headers, banner strips, single or paired rooms,
 * star users under a header, and live room covers. Because the set is sealed, a when over these
 * rows can be checked for exhaustiveness.
 */
package com.zenlalia.android.ui.discover.repo

import com.zenlalia.android.ui.discover.view.model.BannerData
import com.zenlalia.android.ui.discover.view.model.HeaderData
import com.zenlalia.android.ui.discover.view.model.RoomData
import com.zenlalia.android.ui.discover.view.model.SimpleUserData

sealed class DiscoverUiModel {
  data class Header(
    val headerData: HeaderData,
    val topMost: Boolean = false
  ) : DiscoverUiModel()

  data class Banners(
    val banners: List<BannerData>
  ) : DiscoverUiModel()

  data class DoubleRoom(
    val rooms: List<RoomData>,
    val baseIndex: Int
  ) : DiscoverUiModel()

  data class SingleRoom(
    val room: RoomData
  ) : DiscoverUiModel()

  data class StarUsers(
    val headerData: HeaderData,
    val users: List<SimpleUserData>
  ) : DiscoverUiModel()

  data class LiveCovers(
    val rooms: List<RoomData>
  ) : DiscoverUiModel()
}
