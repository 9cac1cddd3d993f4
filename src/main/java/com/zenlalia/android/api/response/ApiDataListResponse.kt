/*
 * Adds a Moshi-mapped "data" list to ApiResponse, initialized to empty.
 */
package com.zenlalia.android.api.response

import com.squareup.moshi.Json

data class ApiDataListResponse<T>(
    @Json(name = "data")
    var data: List<T> = listOf()
) : ApiResponse()
