/*
 * Dagger bindings for the hot-campaign screen. The fragment itself is bound as HotCampaignView. A
 * HotCampaignViewModel built from that view and CampaignModel goes into the ViewModel multibinding
 * map, keyed by its class.
 */
package com.zenlalia.android.ui.campaign.hot.inject

import androidx.lifecycle.ViewModel
import com.zenlalia.android.ui.campaign.hot.HotCampaignFragment
import com.zenlalia.android.ui.campaign.hot.view.HotCampaignView
import com.zenlalia.android.ui.campaign.hot.viewmodel.HotCampaignViewModel
import com.zenlalia.android.ui.campaign.model.CampaignModel
import com.zenlalia.android.utils.injection.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class HotCampaignModule {

  @Provides
  @IntoMap
  @ViewModelKey(HotCampaignViewModel::class)
  fun provideHotCampaignViewModel(
    view: HotCampaignView,
    model: CampaignModel
  ): ViewModel {
    return HotCampaignViewModel(view, model)
  }

  @Provides
  fun provideHotCampaignView(fragment: HotCampaignFragment): HotCampaignView {
    return fragment
  }
}
