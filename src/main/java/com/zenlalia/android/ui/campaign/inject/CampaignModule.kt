/*
 * Dagger bindings for the campaign screen: CampaignFragment serves as CampaignView, an
 * AppApi-backed CampaignModelImp serves as CampaignModel, and both feed a CampaignViewModel placed
 * in the ViewModel multibinding map.
 */
package com.zenlalia.android.ui.campaign.inject

import androidx.lifecycle.ViewModel
import com.zenlalia.android.api.AppApi
import com.zenlalia.android.ui.campaign.CampaignFragment
import com.zenlalia.android.ui.campaign.model.CampaignModel
import com.zenlalia.android.ui.campaign.model.CampaignModelImp
import com.zenlalia.android.ui.campaign.view.CampaignView
import com.zenlalia.android.ui.campaign.viewmodel.CampaignViewModel
import com.zenlalia.android.utils.injection.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class CampaignModule {

    @Provides
    fun provideCampaignModel(api: AppApi): CampaignModel {
        return CampaignModelImp(api)
    }

    /**
     * IntoMap with ViewModelKey files this under CampaignViewModel::class; the binding is
     * unscoped, so each request builds a new instance.
     */
    @Provides
    @IntoMap
    @ViewModelKey(CampaignViewModel::class)
    fun provideCampaignViewModel(view: CampaignView, api: CampaignModel): ViewModel {
        return CampaignViewModel(view, api)
    }

    @Provides
    fun provideCampaignView(campaignFragment: CampaignFragment): CampaignView {
        return campaignFragment
    }
}
