/*
 * Holds one broadcast's settings as a Moshi-mapped data class; each property uses the JSON key in
 * its @Json annotation, so liveId maps to liveID.
 */
package com.zenlalia.android.repository.model

import com.squareup.moshi.Json

/**
 * The var properties can change after construction; title, appName, packageName and quality stay
 * fixed.
 */
data class BroadcastSetting(
    @Json(name = "title")
    val title: String = "",

    @Json(name = "appName")
    val appName: String = "",

    @Json(name = "packageName")
    val packageName: String = "",

    @Json(name = "quality")
    val quality: Int = 0,

    @Json(name = "isCameraStreaming")
    var isCameraStreaming: Boolean = false,

    @Json(name = "isLandscape")
    var isLandscape: Boolean = true,

    @Json(name = "gameId")
    var gameId: Int = 0,

    @Json(name = "rtmpLink")
    var rtmpLink: String = "",

    @Json(name = "liveID")
    var liveId: String = "",

    @Json(name = "pfid")
    var pfid: String = ""
)
