package com.zenlalia.android.ui.search.view

/**
 * Screen contract for search: empty state, history, tabs, loading, results and error display.
 */
interface MainSearchView {
    fun showEmpty()
    fun showHistory(keywords: List<String>)
    fun showTab(showAnchor:Int)
    fun setLoading(loading: Boolean)
    fun setEmptyView(visibility: Boolean)
    fun setSearchVisible(visibility: Boolean)
    fun setHistoryVisible(visibility: Boolean)
    fun clearResults()
    fun showError()
}
