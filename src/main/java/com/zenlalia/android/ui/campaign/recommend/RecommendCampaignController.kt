/*
 * Turns a list of RecommendUiModel into one recommendCampaignHolder Epoxy model per item and
 * routes item clicks to the shared adapter callback.
 */
package com.zenlalia.android.ui.campaign.recommend

import com.airbnb.epoxy.TypedEpoxyController
import com.zenlalia.android.ui.campaign.recommend.data.RecommendUiModel
import com.zenlalia.android.ui.campaign.recommend.view.recommendCampaignHolder
import com.zenlalia.android.ui.campaign.view.CampaignAdapterCallback

class RecommendCampaignController(private val adapterCallback: CampaignAdapterCallback) :
        TypedEpoxyController<List<RecommendUiModel>>() {

    override fun buildModels(data: List<RecommendUiModel>) {
        data.forEachIndexed { index, uiModel ->
            recommendCampaignHolder {
                stableKey(index)
                uiModel(uiModel)
                position(index)
                // toString on a null title or jumpLink yields the text "null", so a null link
                // arrives as "null" rather than null.
                onItemClick { clicked ->
                    adapterCallback.onCampaignClick(clicked.title.toString(), clicked.jumpLink.toString())
                }
            }
        }

    }
}
