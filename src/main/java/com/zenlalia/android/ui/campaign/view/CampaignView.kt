/*
 * View contract for listing campaigns, where display may throw ParseException, and for showing
 * error text.
 */
package com.zenlalia.android.ui.campaign.view

import com.zenlalia.android.api.response.dto.CampaignList

import java.text.ParseException

interface CampaignView {

    @Throws(ParseException::class)
    fun showCampaigns(campaignlist: CampaignList)

    fun showError(message: String)

}
