/*
 * Moshi wrapper that holds a nullable list of search results without grouping.
 */
package com.zenlalia.android.api.response.dto

import com.squareup.moshi.Json

data class SearchList(
    @Json(name = "list")
    val list: List<SearchResult>?
) {
}
