/*
 * Builds a new SearchDataSource for a fixed key and type each time the Paging library asks for
 * one, such as after invalidation. It then publishes that source so observers can follow the
 * current one.
 */
package com.zenlalia.android.ui.search.model

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.zenlalia.android.api.AppApi
import com.zenlalia.android.api.response.dto.SearchResult
import timber.log.Timber

class SearchDataSourceFactory(
        private val appApi: AppApi,
        private val searchKey: String,
        private val type: String)
    : DataSource.Factory<Int, SearchResult>() {

    val sourceLiveData = MutableLiveData<SearchDataSource>()

    override fun create(): DataSource<Int, SearchResult> {
        Timber.i("searchDataSource create searchKey->$searchKey type->$type")
        val source = SearchDataSource(appApi, searchKey, type)
        sourceLiveData.postValue(source)
        return source
    }

}
