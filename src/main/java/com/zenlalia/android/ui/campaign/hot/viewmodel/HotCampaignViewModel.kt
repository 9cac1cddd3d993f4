/*
 * Holds the hot campaign list for observers and sets the view's empty and loading indicators on
 * each update, writing through private mutable LiveData that getCampaigns exposes read-only.
 */
package com.zenlalia.android.ui.campaign.hot.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenlalia.android.ui.campaign.hot.data.HotUiModel
import com.zenlalia.android.ui.campaign.hot.view.HotCampaignView
import com.zenlalia.android.ui.campaign.model.CampaignModel
import com.zenlalia.android.utils.lifecycle.AutoDisposeViewModel

class HotCampaignViewModel constructor(
        private val view: HotCampaignView,
        model: CampaignModel
) : AutoDisposeViewModel() {

    private val mutableCampaigns = MutableLiveData<ArrayList<HotUiModel>>()
    private val campaigns: LiveData<ArrayList<HotUiModel>> = mutableCampaigns
    private var currentItems = ArrayList<HotUiModel>()

    /**
     * Null or empty input keeps the last posted items and only shows the empty state; loading is
     * hidden either way.
     */
    fun updateCampaigns(list: ArrayList<HotUiModel>?) {
        if (!list.isNullOrEmpty()) {
            currentItems.clear()
            currentItems.addAll(list)
            // Posts the same currentItems instance every time.
            mutableCampaigns.setValue(currentItems)
            view.showEmpty(false)
        } else {
            view.showEmpty(true)
        }
        view.showLoading(false)
    }

    fun getCampaigns() = campaigns
}
