/*
 * Holds one game category decoded by Moshi. The id is required, and the title and image URLs may
 * be null.
 */
package com.zenlalia.android.api.response.dto

import com.squareup.moshi.Json

data class GameCategory(
    @Json(name = "category_id")
    val id: Int,
    @Json(name = "category_title")
    val title: String?,
    @Json(name = "category_app_icon")
    val iconUrl: String?,
    @Json(name = "category_cover")
    val coverUrl: String?
)
