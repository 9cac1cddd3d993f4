/*
 * With these defaults, missing keys decode as an empty version and forceUpdate false.
 */
package com.zenlalia.android.api.response.dto

import com.squareup.moshi.Json

data class UpdateVersion(
    @Json(name = "version") val version: String = "",
    @Json(name = "force_update") val forceUpdate: Boolean = false
)
