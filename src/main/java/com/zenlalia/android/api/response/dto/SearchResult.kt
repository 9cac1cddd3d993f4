/*
 * Carries one search hit decoded by Moshi, with category, live room and user fields side by side,
 * and turns it into a category, room or user view model. Every field is nullable, so the
 * converters fall back to -1, 0 or empty text when the JSON omits or nulls a value.
 */
package com.zenlalia.android.api.response.dto

import com.zenlalia.android.di.adapter.AnyToFollowState
import com.zenlalia.android.repository.enums.FollowState
import com.zenlalia.android.ui.discover.view.model.RoomData
import com.zenlalia.android.ui.discover.view.model.SimpleUserData
import com.squareup.moshi.Json

/**
 * Only followState is a var, so a caller can change the follow state of a decoded result in place;
 * the AnyToFollowState qualifier sends its JSON value through that adapter.
 */
data class SearchResult(
    @Json(name = "category_id") val categoryId: String?,
    @Json(name = "category_title") val categoryTitle: String?,
    @Json(name = "category_cover_url") val categoryCoverUrl: String?,
    @Json(name = "pfid") val pfid: String?,
    @Json(name = "room_cover_url") val roomCover: String?,
    @Json(name = "avatar") val avatar: String?,
    @Json(name = "nickname") val nickname: String?,
    @Json(name = "room_title") val roomTitle: String?,
    @Json(name = "heat") val heat: Long?=0,
    @Json(name = "follow_state") @AnyToFollowState var followState: FollowState?,
    @Json(name = "fans_num") val fansNum: Int? = -1,
    @Json(name = "live_status") val liveStatus: Int? = -1

) {
    fun generateCategoryHolderId(): Array<String?> {
        return arrayOf(categoryId, categoryTitle)
    }

    fun generateLiveHolderId(): Array<String?> {
        return arrayOf(pfid, nickname, avatar, roomCover, roomTitle)
    }

    fun generateUserHolderId(): Array<String?> {
        return arrayOf(pfid, nickname, avatar)
    }

    /**
     * A null category id becomes -1, while "42" becomes 42.
     */
    fun toGameCategory(): GameCategory {
        return GameCategory(
            categoryId?.toInt() ?: -1,
            categoryTitle,
            "",
            categoryCoverUrl
        )
    }

    fun toRoomData(showLabel:Boolean = true): RoomData {
        return RoomData(
            coverImageUrl = roomCover?:"",
            userHeadUrl = avatar?:"",
            userName = nickname?:"",
            userPfId = pfid?:"",
            roomTitle = roomTitle?:"",
            heatValue = heat?:0,
            categoryTitle = categoryTitle?:"",
            showLabel = showLabel
        )
    }

    /**
     * A liveStatus of 1 or -1 gives true, and 0 or null gives false.
     */
    fun toStarUserData() = SimpleUserData(
        userPfId = pfid?:"",
        userAvatarUrl = avatar?:"",
        userName = nickname?:"",
        userTitle = roomTitle?:"",
        liveStatus = liveStatus != null && liveStatus != 0
    )
}
