/*
 * Turns a query string into a search call that uses the view model's current search type and page
 * size.
 */
package com.zenlalia.android.ui.search.viewmodel

import androidx.arch.core.util.Function

internal class SearchQueryFunction(private val viewModel: SearchViewModel) : Function<String, Any?> {
    override fun apply(query: String): Any? {
        return viewModel.searchRepository.search(viewModel.searchType, query, viewModel.pageSize)
    }
}
