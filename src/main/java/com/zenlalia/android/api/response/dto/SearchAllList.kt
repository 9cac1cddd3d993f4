/*
 * Moshi wrapper for a nullable list of typed search result groups.
 */
package com.zenlalia.android.api.response.dto

import com.squareup.moshi.Json

data class SearchAllList(
    @Json(name = "list")
    val list: List<SearchAllListItem>?
) {
}
