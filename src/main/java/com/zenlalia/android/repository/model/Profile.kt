/*
 * Maps profile JSON through Moshi onto renamed properties, such as id to profileId and link to
 * webLink.
 */
package com.zenlalia.android.repository.model

import com.squareup.moshi.Json

data class Profile (
    @Json(name = "id")
    val profileId: String,

    @Json(name = "title")
    val title: String,

    @Json(name = "description")
    val description: String,

    @Json(name = "link")
    val webLink: String,

    @Json(name = "image_url")
    val imageUrl: String
)
