/*
 * Builds one Epoxy row per HotUiModel and sends each row's click to the campaign callback as title
 * and jump link strings.
 */
package com.zenlalia.android.ui.campaign.hot

import com.airbnb.epoxy.TypedEpoxyController
import com.zenlalia.android.ui.campaign.hot.data.HotUiModel
import com.zenlalia.android.ui.campaign.hot.view.HotCampaignHolder_
import com.zenlalia.android.ui.campaign.view.CampaignAdapterCallback

class HotCampaignController constructor(private val adapterCallback: CampaignAdapterCallback) :
    TypedEpoxyController<List<HotUiModel>>() {

    override fun buildModels(dataList: List<HotUiModel>?) {
    dataList?.forEachIndexed { index, item ->
      val view = HotCampaignHolder_()
      // Ids are hashed from the list index, so a row's id follows its position, not its content.
      view.stableKey(index.toString())
      view.uiModel(item)
      view.onItemClick { model ->
        adapterCallback.onCampaignClick(model.title.toString(), model.jumpLink.toString())
      }
      view.addTo(this)
    }
    }

}
