/*
 * Recommendation row of two rooms, built as a DoubleRoomGroup whose fourth constructor argument is
 * fixed at 0.
 */
package com.zenlalia.android.ui.follow.view

import com.zenlalia.android.ui.discover.view.DoubleRoomGroup
import com.zenlalia.android.ui.discover.view.model.RoomData
import com.zenlalia.android.ui.main.view.AdapterCallback

class RecommendDoubleRoomGroup(
  roomDataIndex: Int,
  roomDataList: List<RoomData>,
  adapterCallback: AdapterCallback
) : DoubleRoomGroup(roomDataIndex, roomDataList, adapterCallback, 0)
