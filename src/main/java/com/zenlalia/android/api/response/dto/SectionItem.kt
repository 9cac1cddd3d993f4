/*
 * Holds one room entry of a section as decoded by Moshi, with every field defaulting to empty text
 * or zero, and maps it directly onto the room view model.
 */
package com.zenlalia.android.api.response.dto

import com.zenlalia.android.ui.discover.view.model.RoomData
import com.squareup.moshi.Json

data class SectionItem(
    @Json(name = "pfid") val pfId: String = "",
    @Json(name = "room_cover_url") val coverImageUrl: String = "",
    @Json(name = "avatar") val userPhotoUrl: String = "",
    @Json(name = "nickname") val userName: String = "",
    @Json(name = "heat") val heatValue: Long = 0,
    @Json(name = "vtype") val videoType: String = "",
    @Json(name = "room_title") val roomTitle: String = "",
    @Json(name = "category_title") val categoryTitle: String = ""
) {
    /**
     * Copies each field across unchanged, because none can be null; showLabel defaults to true and
     * is the only value not taken from the JSON.
     */
    fun toRoomData(showLabel:Boolean = true): RoomData {
        return RoomData(
            coverImageUrl = coverImageUrl,
            userHeadUrl = userPhotoUrl,
            userName = userName,
            userPfId = pfId,
            roomTitle = roomTitle,
            heatValue = heatValue,
            categoryTitle = categoryTitle,
            showLabel = showLabel
        )
    }
}
