/*
 * Declares the contract for starting a paged search by type and key, returning a Listing of
 * results.
 */
package com.zenlalia.android.ui.search.model

import com.zenlalia.android.api.response.dto.SearchResult
import com.zenlalia.android.repository.paging.Listing

interface ISearchRepository {
    fun search(type: String, searchKey: String, pageSize: Int): Listing<SearchResult>
}
