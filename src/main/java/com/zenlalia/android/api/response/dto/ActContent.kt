/*
 * Holds one item sent by the server, decoded by Moshi from the JSON keys below: image and link
 * URLs, a display name, an index, an icon type and colour strings.
 */
package com.zenlalia.android.api.response.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ActContent(
    @Json(name = "imgurl") val imgUrl: String,
    @Json(name = "url") val url: String,
    @Json(name = "name") val name: String?,
    @Json(name = "index") val index: Int,
    @Json(name = "icon_type") val iconType: Int,
    @Json(name = "line1_color") val line1Color: String,
    @Json(name = "line2_color") val line2Color: String,
    @Json(name = "bg_color") val bgColor: String,
    @Json(name = "color") val color: String,
    @Json(name = "show_scale") val showScale: Float = 1f,
    @Json(name = "tab_id") val tabId: Int = 0
) : Parcelable
