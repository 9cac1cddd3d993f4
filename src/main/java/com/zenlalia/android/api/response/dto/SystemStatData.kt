/*
 * Wraps one integer that Moshi reads from the JSON key new_device.
 */
package com.zenlalia.android.api.response.dto

import com.squareup.moshi.Json

data class SystemStatData(
        @Json(name = "new_device") val newDevice: Int
)
