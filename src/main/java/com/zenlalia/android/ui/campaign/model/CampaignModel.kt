/*
 * Abstracts campaign loading as one call yielding an RxJava Single of the wrapped list.
 */
package com.zenlalia.android.ui.campaign.model

import com.zenlalia.android.api.response.ApiDataResponse
import com.zenlalia.android.api.response.dto.CampaignList
import io.reactivex.Single

interface CampaignModel {

    fun fetchCampaigns(): Single<ApiDataResponse<CampaignList>>

}
