package com.zenlalia.android.ui.campaign

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class CampaignRefreshListener(private val fragment: BaseCampaignFragment) :
    SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {

        // A swipe triggers a reload only when ga() returns a CampaignFragment.
        if (fragment.ga() is CampaignFragment) {
            fragment.showRefreshing(true)

            (fragment.ga() as CampaignFragment).loadCampaigns()
        }

    }
}
