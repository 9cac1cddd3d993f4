/*
 * Swipe-refresh handler for a campaign page. Inside CampaignFragment it shows the spinner and asks
 * the parent to reload; otherwise the swipe does nothing.
 */
package com.zenlalia.android.ui.campaign

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class CampaignRefreshListener(private val fragment: BaseCampaignFragment) :
    SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {

        if (fragment.parentFragment is CampaignFragment) {
            fragment.showLoading(true)

            (fragment.parentFragment as CampaignFragment).loadCampaigns()
        }

    }
}
