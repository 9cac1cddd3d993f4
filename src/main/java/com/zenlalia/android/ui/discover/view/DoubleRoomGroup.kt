/*
 * Groups up to two room items in the a_genericgroup layout. buildRoomModels makes left and right
 * RoomHolder_ models from the first two RoomData entries, and init builds the group id from index,
 * list size and the rooms' userPfId values.
 */
package com.zenlalia.android.ui.discover.view

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.zenlalia.android.R
import com.zenlalia.android.ui.discover.view.model.RoomData
import com.zenlalia.android.ui.main.view.AdapterCallback

open class DoubleRoomGroup constructor(
  index: Int,
  roomDataList: List<RoomData>,
  adapterCallback: AdapterCallback,
  itemBaseIndex: Int
) : EpoxyModelGroup(R.layout.a_genericgroup, buildRoomModels(
  itemBaseIndex, roomDataList, adapterCallback)) {

  init {
    // reduce throws on an empty list, so roomDataList must hold at least one room. For example,
    // index 3 with two rooms gives "double_room_3_size_2_" followed by the combined userPfId
    // values.
    val listId = roomDataList.map { it.userPfId }.reduce { acc, id -> acc + id }
    val idNumber = roomDataList.size
    id("double_room_${index}_size_${idNumber}_$listId")
  }

  override fun shouldSaveViewState(): Boolean {
    return true
  }

  companion object {

    fun buildRoomModels(
      itemBaseIndex: Int,
      roomDataList: List<RoomData>,
      adapterCallback: AdapterCallback
    ): List<EpoxyModel<*>> {

      return ArrayList<EpoxyModel<*>>().apply {
        if (roomDataList.isNotEmpty()) {
          add(RoomHolder_()
            .id("double_room_left_" + roomDataList[0].userPfId)
            .roomData(roomDataList[0])
            .index(itemBaseIndex)
            .clickListener(RoomCallbackLambda(0, adapterCallback)))
        }
        // Entries beyond the second are ignored; the right item gets itemBaseIndex + 1 and slot 1.
        if (roomDataList.size > 1) {
          add(RoomHolder_()
            .id("double_room_right_" + roomDataList[1].userPfId)
            .roomData(roomDataList[1])
            .index(itemBaseIndex + 1)
            .clickListener(RoomCallbackLambda(1, adapterCallback)))
        }
      }
    }
  }
}
