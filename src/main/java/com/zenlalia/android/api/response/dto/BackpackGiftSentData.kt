/*
 * Holds the id, pfid and count parsed from a backpack gift response.
 */
package com.zenlalia.android.api.response.dto

import com.squareup.moshi.Json

data class BackpackGiftSentData(
    @Json(name = "id") val id: Int,
    @Json(name = "pfid") val pfid: String,
    @Json(name = "numbers") val numbers: Int,
)
