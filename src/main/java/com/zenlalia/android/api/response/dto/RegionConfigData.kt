/*
 * Moshi maps a JSON region entry to its name, numeric code and cell limit.
 */
package com.zenlalia.android.api.response.dto

import com.squareup.moshi.Json

data class RegionConfigData(
    @Json(name = "region")
    val region: String,

    @Json(name = "code")
    val code: Int,

    @Json(name = "cell_limit")
    val cell_limit: Int
) {
}
