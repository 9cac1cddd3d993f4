/*
 * Groups a player's pfid and live id with the CDN statistics that Moshi reads from key c.
 */
package com.zenlalia.android.socket.model

import com.squareup.moshi.Json

data class PlayerStatistic(
        @Json(name = "pfid") val pfId: String,
        @Json(name = "live_id") val liveId: String,
        @Json(name = "c") val cdnStatistic: CdnStatistic
) {

    /**
     * Returns true only when both ids are non-empty and cdnStatistic.ready() is true.
     */
    fun ready(): Boolean {
        return pfId.isNotEmpty()
                && liveId.isNotEmpty()
                && cdnStatistic.ready()
    }

}
