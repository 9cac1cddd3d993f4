/*
 * Wires the recommend-campaign screen into Dagger. The fragment itself is supplied as the
 * RecommendCampaignView, and that view plus a CampaignModel build a RecommendCampaignViewModel,
 * which is placed in a ViewModel map under its class key.
 */
package com.zenlalia.android.ui.campaign.recommend.inject

import androidx.lifecycle.ViewModel

import com.zenlalia.android.ui.campaign.model.CampaignModel
import com.zenlalia.android.ui.campaign.recommend.RecommendCampaignFragment
import com.zenlalia.android.ui.campaign.recommend.view.RecommendCampaignView
import com.zenlalia.android.ui.campaign.recommend.viewmodel.RecommendCampaignViewModel

import dagger.Module
import dagger.Provides
import com.zenlalia.android.utils.injection.ViewModelKey
import dagger.multibindings.IntoMap

@Module
class RecommendCampaignModule {
  @Provides
  @IntoMap
  @ViewModelKey(RecommendCampaignViewModel::class)
  fun provideViewModel(view: RecommendCampaignView, model: CampaignModel): ViewModel =
    RecommendCampaignViewModel(view, model)

  /**
   * No separate view object is built; the fragment is returned as it is.
   */
  @Provides
  fun provideView(fragment: RecommendCampaignFragment): RecommendCampaignView =
    fragment
}
