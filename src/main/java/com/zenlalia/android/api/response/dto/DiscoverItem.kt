package com.zenlalia.android.api.response.dto

import com.zenlalia.android.ui.discover.view.model.RoomData
import com.squareup.moshi.Json

/**
 * 發現頁 單一項目DTO
 *
 * @param bannerId Banner廣告id
 * @param imageUrl Banner廣告圖
 * @param jumpTo Banner跳轉目標
 * @param jumpType Banner跳轉模式
 * @param pfId 直播間id
 * @param coverImageUrl 直播封面圖
 * @param userPhotoUrl 主播頭像
 * @param userName 主播名稱
 * @param heatValue 人氣值
 * @param videoType 直播類型: "live" / "video"
 * @param categoryTitle 版塊標題
 * @param roomTitle 直播間標題
 * @param userTitle 用戶標題
 * @param liveStatus 直播 or 回放
 */
data class DiscoverItem(

    /* Banner */
    @Json(name = "auto_id") val bannerId: String = "",
    @Json(name = "image_url") val imageUrl: String = "",
    @Json(name = "goto_type") val jumpType: String = "",
    @Json(name = "goto") val jumpTo: String = "",

    /* 直播間內容 */
    @Json(name = "pfid") val pfId: String = "",
    @Json(name = "room_cover_url") val coverImageUrl: String = "",
    @Json(name = "avatar") val userPhotoUrl: String = "",
    @Json(name = "nickname") val userName: String = "",
    @Json(name = "heat") val heatValue: Long = 0,
    @Json(name = "vtype") val videoType: String = "",
    @Json(name = "room_title") val roomTitle: String = "",
    @Json(name = "title") val userTitle: String = "",
    @Json(name = "category_title") val categoryTitle: String = "",
    @Json(name = "live_status") val liveStatus: Int = 0
) {

    /**
     * jumpType is read as a String, so it must be converted before comparing with the Int jump
     * codes. The content type strings match DiscoverContent.type, and the video type strings match
     * videoType.
     */
    companion object {
        //Banner跳轉模式：進入直播間
        const val JUMP_TYPE_LIVE_ROOM = 1

        //Banner跳轉模式：進入web頁面
        const val JUMP_TYPE_WEB_VIEW = 2

        //內容類型：Banner輪播圖
        const val CONTENT_TYPE_BANNER = "banner"

        //內容類型：游戲版塊
        const val CONTENT_TYPE_GAME_SECTION = "game"

        //內容類型：熱門直播
        const val CONTENT_TYPE_POPULAR_LIVE = "popular_live"

        //內容類型：推薦直播
        const val CONTENT_TYPE_RECOMMEND_LIVE = "recommend_live"

        //內容類型：強勢明星
        const val CONTENT_TYPE_STRONG_STAR = "strong_star"

        //直播類型：實況直播“live”
        const val VIDEO_TYPE_LIVE = "live"

        //直播類型：視頻回放“video”
        const val VIDEO_TYPE_VIDEO = "video"
    }

    //轉換數據類型
    fun toRoomData(showLabel: Boolean = true, contentType: String = ""): RoomData {
        // Arguments are positional, and several are Strings, so a wrong order would still compile.
        // Keep this list in step with RoomData's parameter order. Banner fields, videoType,
        // liveStatus and userTitle are not carried over.
        return RoomData(
            coverImageUrl,
            userPhotoUrl,
            userName,
            pfId,
            roomTitle,
            heatValue,
            categoryTitle,
            showLabel,
            contentType
        )
    }
}
