/*
 * Builds the recommend-campaign ViewModel on each get() by taking a RecommendCampaignView and a
 * CampaignModel from their providers and passing both into the module's provideViewModel.
 */
package com.zenlalia.android.ui.campaign.recommend.inject;

import androidx.lifecycle.ViewModel;

import com.zenlalia.android.ui.campaign.model.CampaignModel;
import com.zenlalia.android.ui.campaign.recommend.view.RecommendCampaignView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendCampaignModule_ProviderRecommendCampaignViewModelFactory implements Factory<ViewModel> {
  private final RecommendCampaignModule module;

  private final Provider<RecommendCampaignView> viewProvider;

  private final Provider<CampaignModel> modelProvider;

  public RecommendCampaignModule_ProviderRecommendCampaignViewModelFactory(
      RecommendCampaignModule module, Provider<RecommendCampaignView> viewProvider,
      Provider<CampaignModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ViewModel get() {
    // Argument order fixes the call order: the view provider runs before the model provider.
    ViewModel model = module.provideViewModel(viewProvider.get(), modelProvider.get());
    // A null ViewModel is never handed back; the failure surfaces as a NullPointerException at the
    // point of injection instead.
    if (model == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return model;
  }
}
