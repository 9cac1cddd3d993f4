/*
 * One search group with a nullable type label and a nullable result list.
 */
package com.zenlalia.android.api.response.dto

import com.squareup.moshi.Json

data class SearchAllListItem(
    @Json(name = "type")
    val type: String?,
    @Json(name = "list")
    val list: List<SearchResult>?
) {
}
