/*
 * Maps each network state of the category search onto the fragment's progress indicator, then
 * always stops the pull spinner, whatever the state.
 */
package com.zenlalia.android.ui.search

import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenlalia.android.R
import com.zenlalia.android.repository.paging.NetworkState

internal class SearchCategoryStatusObserver(

    private val fragment: SearchCategoryFragment
) : Observer<NetworkState> {


    override fun onChanged(t: NetworkState?) {
        // A null state throws here. FAILED and SUCCESS both hide the progress view, and RUNNING
        // shows it.
        when (t!!.status) {
            NetworkState.Status.FAILED, NetworkState.Status.SUCCESS -> fragment.setProgressVisible(
                false
            )
            NetworkState.Status.RUNNING -> fragment.setProgressVisible(true)
        }
        val swipeRefreshLayout = fragment.requireView().findViewById<SwipeRefreshLayout>(

            R.id.swipeRefresh
        )
        // This runs even on RUNNING, so during a load the fragment's progress view shows instead
        // of the pull spinner.
        swipeRefreshLayout.isRefreshing = false
    }
}
