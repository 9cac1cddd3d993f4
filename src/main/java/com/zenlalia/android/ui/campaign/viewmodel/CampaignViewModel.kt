/*
 * Loads campaigns from CampaignModel and delivers them on the main thread. Results go to
 * CampaignListConsumer and failures go to CampaignErrorConsumer. campaignView is public so the
 * error consumer can reach the view.
 */
package com.zenlalia.android.ui.campaign.viewmodel

import com.zenlalia.android.ui.campaign.model.CampaignModel
import com.zenlalia.android.ui.campaign.view.CampaignView
import com.zenlalia.android.utils.lifecycle.AutoDisposeViewModel

import io.reactivex.android.schedulers.AndroidSchedulers

class CampaignViewModel(val campaignView: CampaignView, private val campaignModel: CampaignModel) : AutoDisposeViewModel() {

    fun loadCampaigns() {
        disposables?.add(campaignModel.fetchCampaigns()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CampaignListConsumer<Any>(this), CampaignErrorConsumer(this)))
    }
}
