/*
 * Holds share details that Moshi decodes from snake_case JSON keys such as share_id and imgurl.
 */
package com.zenlalia.android.api.response.dto

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ShareContent(
    @Json(name = "share_id") val shareId: String,
    @Json(name = "title") val title: String,
    @Json(name = "des") val des: String,
    @Json(name = "url") val url: String,
    @Json(name = "imgurl") val imgUrl: String
) : Parcelable
