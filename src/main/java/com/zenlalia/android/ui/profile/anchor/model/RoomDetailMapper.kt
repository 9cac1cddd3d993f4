/*
 * Maps an API response wrapper to RoomData by converting its data payload with toRoomData. Inside
 * fetchRoomData, any exception thrown here is replaced by the empty fallback RoomData.
 */
package com.zenlalia.android.ui.profile.anchor.model

import com.zenlalia.android.api.response.ApiDataResponse
import com.zenlalia.android.api.response.dto.RoomDetailData
import com.zenlalia.android.ui.discover.view.model.RoomData
import io.reactivex.functions.Function

internal class RoomDetailMapper : Function<ApiDataResponse<RoomDetailData>, RoomData> {
  companion object {
    val instance = RoomDetailMapper()
  }

  override fun apply(t: ApiDataResponse<RoomDetailData>): RoomData {
    return t.data.toRoomData()
  }
}
