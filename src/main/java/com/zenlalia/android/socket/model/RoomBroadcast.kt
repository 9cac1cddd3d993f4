/*
 * Pairs a Content payload with its at time and a numeric type.
 */
package com.zenlalia.android.socket.model

import com.squareup.moshi.Json

data class RoomBroadcast(
    @Json(name = "at") val at: Long,
    @Json(name = "content") val content: Content,
    @Json(name = "type") val type: Int
)
