/*
 * Swipe-to-refresh handler for SearchUserFragment that shows the pull spinner and then asks the
 * view model to reload.
 */
package com.zenlalia.android.ui.search

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenlalia.android.R

internal class SearchUserRefreshListener(

    private val fragment: SearchUserFragment
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        // requireView throws when the fragment has no view, so this relies on the refresh firing
        // while it is attached.
        val swipeRefreshLayout = fragment.requireView().findViewById<SwipeRefreshLayout>(

            R.id.swipeRefresh
        )
        swipeRefreshLayout.isRefreshing = true
        fragment.viewModel.refresh()
    }
}
