/*
 * Moshi-mapped CDN playback statistics: ids, addresses, app version, three buffer counters
 * defaulting to zero, optional speed samples and average speed, and a platform code defaulting to
 * 2.
 */
package com.zenlalia.android.socket.model

import com.squareup.moshi.Json

data class CdnStatistic(
    @Json(name = "cid")
    val cdnId: String,
    @Json(name = "prf")
    val profile: String,
    @Json(name = "pvr")
    val provider: String,
    @Json(name = "pvr_code")
    val mccMnc: String,
    @Json(name = "ip")
    val userIp: String,
    @Json(name = "cip")
    val cdnIp: String,
    @Json(name = "app_v")
    val appVersion: String,
    @Json(name = "bfr")
    val bufferCountStage1: Int = 0,
    @Json(name = "brf_1")
    val bufferCountStage2: Int = 0,
    @Json(name = "bfr_3")
    val bufferCountStage3: Int = 0,
    @Json(name = "spd[]")
    val speedArray: List<Int>? = null,
    @Json(name = "aspd")
    val averageSpeed: Int? = null,
    @Json(name = "pf")
    val platform: Int = 2
) {
    /**
     * True for any non-empty profile, even whitespace; no other field is checked, so ids and
     * addresses may still be empty.
     */
    fun ready(): Boolean {
        return profile.isNotEmpty()
    }
}
