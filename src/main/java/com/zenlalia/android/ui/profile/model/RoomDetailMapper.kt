/*
 * Unwraps an ApiDataResponse and converts its data with toRoomData. Input of any other class
 * throws ClassCastException, which fails the Single.
 */
package com.zenlalia.android.ui.profile.model

import com.zenlalia.android.api.response.ApiDataResponse
import com.zenlalia.android.api.response.dto.RoomDetailData
import com.zenlalia.android.ui.discover.view.model.RoomData

import io.reactivex.functions.Function

object RoomDetailMapper : Function<Any, RoomData?> {
    override fun apply(t: Any): RoomData? {
          return (t as ApiDataResponse<RoomDetailData>).data.toRoomData()
    }
}
