/*
 * Moshi maps the JSON url key onto rtmpLink and the other snake_case keys onto camelCase fields.
 * None of them has a default.
 */
package com.zenlalia.android.api.response.dto

import com.squareup.moshi.Json

data class StartLiveData(
    @Json(name = "url") val rtmpLink: String,
    @Json(name = "push_code") val pushCode: String,
    @Json(name = "live_id") val liveId: String,
    @Json(name = "live_key") val liveKey: String,
    @Json(name = "cdn_id") val cdnId: Int,
)
