/*
 * Maps a live stream's JSON object onto Kotlin properties through Moshi, renaming the snake_case
 * keys such as anchor_pfid and stream_items.
 */
package com.zenlalia.android.api.response.dto

import com.squareup.moshi.Json

/**
 * Only forbid_18, user_total_p and user_cnt_p have defaults, so with Moshi's Kotlin adapters they
 * fall back to 0 when absent, while any other missing key fails decoding.
 */
data class LiveInfo(
    @Json(name = "anchor_pfid")
    val pfId: String,
    @Json(name = "verified")
    val verifiedAnchor: Int,
    @Json(name = "stream_items")
    val adaptiveStreams: List<AdaptiveStream>,
    @Json(name = "stream_id")
    val streamId: Int,
    @Json(name = "room_title")
    val roomTitle: String,
    @Json(name = "heat")
    val heatValue: Int,

    @Json(name = "live_status")
    val status: Int,
    @Json(name = "category_id")
    val categoryId: Int,
    @Json(name = "category_title")
    val categoryTitle: String,
    @Json(name = "live_id")
    val liveId: String,
    @Json(name = "live_key")
    val liveKey: String,
    @Json(name = "cdn_id")
    val cdnId: String,

    @Json(name = "forbid_18") val f18: Int = 0,
    @Json(name = "user_total_p") val viewCount: Int = 0,
    @Json(name = "user_cnt_p") val onlineViewers: Int = 0
)
