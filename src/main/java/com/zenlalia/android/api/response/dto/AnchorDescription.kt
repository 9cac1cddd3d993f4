/*
 * Holds one profile entry for an anchor, with id, title, description, link and image URL, all
 * non-null strings read by Moshi.
 */
package com.zenlalia.android.api.response.dto

import com.squareup.moshi.Json

data class AnchorDescription(
    @Json(name = "id") val id: String,
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String,
    @Json(name = "link") val link: String,
    @Json(name = "image_url") val imageUrl: String
)
