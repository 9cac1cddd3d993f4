/*
 * Contract for a search-keyword history that can be loaded asynchronously, appended to and
 * cleared.
 */
package com.zenlalia.android.ui.search.model

import io.reactivex.Single

interface MainSearchModel {
    val history: List<String>
    fun loadHistory(): Single<List<String>>
    fun clearHistory()
    fun addHistory(keyword: String?)
}
