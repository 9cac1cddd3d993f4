/*
 * Builds a RecommendCampaignHolder_, applies the caller's builder block to it, adds it to the
 * receiving controller and returns it.
 */
package com.zenlalia.android.ui.campaign.recommend.view

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.recommendCampaignHolder(
    init: RecommendCampaignHolderBuilder.() -> Unit
): RecommendCampaignHolder {
  val model = RecommendCampaignHolder_()
  model.init()
  add(model)
  return model
}
