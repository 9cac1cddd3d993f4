/*
 * Implements CampaignModel by returning AppApi's getCampaigns Single unchanged, adding no mapping,
 * caching or threading of its own.
 */
package com.zenlalia.android.ui.campaign.model

import com.zenlalia.android.api.AppApi
import com.zenlalia.android.api.response.ApiDataResponse
import com.zenlalia.android.api.response.dto.CampaignList
import io.reactivex.Single

class CampaignModelImp(private val api: AppApi) : CampaignModel {
    override fun fetchCampaigns(): Single<ApiDataResponse<CampaignList>> {
        return api.getCampaigns()
    }
}
