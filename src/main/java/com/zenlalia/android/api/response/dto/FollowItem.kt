/*
 * Holds one followed user as Moshi decodes it from JSON keys, and turns it into one of two display
 * models: an offline-user entry with the last room title and end time, or a room card with cover,
 * heat and category.
 */
package com.zenlalia.android.api.response.dto

import com.zenlalia.android.ui.discover.view.model.RoomData
import com.zenlalia.android.ui.follow.view.model.OfflineUserData
import com.squareup.moshi.Json
import java.util.concurrent.TimeUnit

data class FollowItem(
    @Json(name = "pfid")
    val pfId: String = "",
    @Json(name = "avatar")
    val userPhotoUrl: String = "",
    @Json(name = "nickname")
    val userName: String = "",
    @Json(name = "room_title")
    val roomTitle: String = "",
    @Json(name = "live_status")
    val liveStatus: Int = 0,
    // 最后直播结束时间（秒）
    @Json(name = "end_time")
    val lastEndTime: Long?,
    @Json(name = "room_cover_url")
    val coverImageUrl: String?,
    @Json(name = "heat")
    val heatValue: Long?,
    @Json(name = "category_title")
    val categoryTitle: String?
 ) {
    /**
     * Converts end_time from seconds to milliseconds. A missing time becomes 0, so 90 seconds
     * gives 90000 and null gives 0.
     */
    fun toOfflineUser(): OfflineUserData {
        return OfflineUserData(
            userPfId = pfId,
            userAvatarUrl = userPhotoUrl,
            userName = userName,
            lastRoomTitle = roomTitle,
            lastEndTime = TimeUnit.SECONDS.toMillis(lastEndTime ?: 0)
        )
    }

    /**
     * Replaces a null cover, heat or category with an empty string or 0 so RoomData always gets
     * values. showLabel is passed through and defaults to true.
     */
    fun toRoomData(showLabel: Boolean = true): RoomData {
        return RoomData(
            coverImageUrl = coverImageUrl ?: "",
            userHeadUrl = userPhotoUrl,
            userName = userName,
            userPfId = pfId,
            roomTitle = roomTitle,
            heatValue = heatValue ?: 0,
            categoryTitle = categoryTitle ?: "",
            showLabel = showLabel
        )
    }
}
