/*
 * The operations the search screen offers: going back, showing history keywords and progress,
 * switching pages, and toggling section visibility.
 */
package com.zenlalia.android.ui.search.view

interface MainSearchView {
    fun goBack()
    fun showHistory(keywords: List<String>)
    fun updateFragmentForPage(pos: Int)
    fun showProgress()
    fun hideProgress()
    fun setHistoryEmptyVisible(visible: Boolean)
    fun setContentVisible(visible: Boolean)
    fun setHistoryVisible(visibility: Boolean)
    fun setHistoryControlsVisible(visible: Boolean)
}
