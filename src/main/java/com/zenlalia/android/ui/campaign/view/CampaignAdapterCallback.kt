/*
 * Callback that receives a clicked campaign's title and id.
 */
package com.zenlalia.android.ui.campaign.view

interface CampaignAdapterCallback {

    fun onCampaignClick(title: String, id: String)

}
