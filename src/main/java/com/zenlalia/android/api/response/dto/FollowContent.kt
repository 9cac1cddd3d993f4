/*
 * Moshi maps the JSON "type" and "list" keys here; items may be null.
 */
package com.zenlalia.android.api.response.dto

import com.squareup.moshi.Json

data class FollowContent(
    @Json(name = "type") val type: String = "",
    @Json(name = "list") val items: List<FollowItem>? = emptyList()
)
