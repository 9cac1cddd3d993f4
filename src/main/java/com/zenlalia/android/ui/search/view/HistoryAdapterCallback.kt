/*
 * Takes the keyword of a tapped search-history entry.
 */
package com.zenlalia.android.ui.search.view

interface HistoryAdapterCallback {
    fun onHistoryClick(keyword: String)
}
