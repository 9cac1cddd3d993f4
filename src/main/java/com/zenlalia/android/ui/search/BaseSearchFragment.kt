/*
 * Base for search pages that toggles the search bar and the progress bar found through the
 * search-all layout's synthetic accessors.
 */
package com.zenlalia.android.ui.search

import android.view.View
import dagger.android.support.DaggerFragment
import kotlinx.android.synthetic.main.fragment_search_all.*

abstract class BaseSearchFragment : DaggerFragment() {
    fun setSearchBarVisible(visible: Boolean) {
        searchBar?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    internal fun setProgressVisible(visible: Boolean) {
        when {
            // Visibility is written only when it would change, and hiding uses GONE so the bar
            // gives up its layout space.
            visible && progressbar.visibility != View.VISIBLE -> progressbar.visibility = View.VISIBLE
            !visible && progressbar.visibility == View.VISIBLE -> progressbar.visibility = View.GONE
            else -> return
        }
    }
}
