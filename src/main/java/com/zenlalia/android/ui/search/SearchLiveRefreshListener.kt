/*
 * Swipe-to-refresh handler for SearchLiveFragment that requests a view-model reload and shows the
 * pull spinner.
 */
package com.zenlalia.android.ui.search

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenlalia.android.R

internal class SearchLiveRefreshListener(

    private val fragment: SearchLiveFragment
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        fragment.viewModel.refresh()

        // Unlike the category and user listeners, this one starts the reload before switching the
        // spinner on.
        val swipeRefreshLayout = fragment.requireView().findViewById<SwipeRefreshLayout>(

            R.id.swipeRefresh
        )
        swipeRefreshLayout.isRefreshing = true
    }
}
