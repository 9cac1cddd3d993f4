/*
 * Takes a combined search response, drops groups with no entries, orders the rest by their search
 * type's index and publishes them as UI models.
 */
package com.zenlalia.android.ui.search.viewmodel

import com.zenlalia.android.api.response.ApiDataResponse
import com.zenlalia.android.api.response.dto.SearchAllList
import com.zenlalia.android.api.response.dto.SearchAllListItem
import com.zenlalia.android.ui.search.model.SearchTypeEnum
import io.reactivex.functions.Consumer

internal class SearchAllConsumer(private val viewModel: SearchAllViewModel) : Consumer<Any> {
    override fun accept(o: Any) {
        val response = o as ApiDataResponse<SearchAllList>
        response.data.list?.filter { item: SearchAllListItem ->
            !item.list.isNullOrEmpty()
        }?.sortedBy { SearchTypeEnum.fromValue(it.type!!).index }?.let {
            viewModel.searchResults.value = viewModel.mapToUiModels(it)
        }
        viewModel.loading.value = false
    }
}
