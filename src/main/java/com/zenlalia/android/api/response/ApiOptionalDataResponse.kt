/*
 * Adds a nullable "data" payload to ApiResponse for replies without one.
 */
package com.zenlalia.android.api.response

import com.squareup.moshi.Json

data class ApiOptionalDataResponse<T>(
    @Json(name = "data")
    var data: T?
) : ApiResponse()
