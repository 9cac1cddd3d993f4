/*
 * Holds one search section's type code, search type and optional list of results.
 */
package com.zenlalia.android.ui.search.model.data

import com.zenlalia.android.api.response.dto.SearchResult

data class SearchUiModel (
        val modelType: Int = -1,
        val searchType: String = "",
        val items: List<SearchResult>? = null
)
