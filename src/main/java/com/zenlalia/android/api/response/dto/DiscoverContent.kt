package com.zenlalia.android.api.response.dto

import com.squareup.moshi.Json

/**
 * 發現頁版塊DTO
 *
 * Banner 輪播圖: type=["banner"]
 *
 * 強势明角: type=["strong_star"]
 *
 * 热门直播: type=["popular_live"]
 *
 * 推荐直播: type=["recommend_live"]
 *
 * 游戏版塊: type=["game"]
 *
 * 以下為版塊DTO
 *
 * @param type 版塊類型
 * @param showMore 顯示“更多”入口
 * @param categoryId 版塊ID
 * @param title 版塊標題
 * @param items 內容項目
 */
data class DiscoverContent(
    @Json(name = "type") val type: String = "",
    @Json(name = "show_more") val showMore: Int = 0,
    @Json(name = "category_id") val categoryId: Int = 0,
    @Json(name = "title") val title: String? = "",
    @Json(name = "list") val items: List<DiscoverItem>? = emptyList()
)
