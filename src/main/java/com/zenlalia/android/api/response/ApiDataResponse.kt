/*
 * Adds a required, non-null Moshi-mapped "data" payload to ApiResponse.
 */
package com.zenlalia.android.api.response

import com.squareup.moshi.Json

data class ApiDataResponse<T : Any>(
    @Json(name = "data")
    var data: T
) : ApiResponse()
