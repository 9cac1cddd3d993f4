/*
 * Produces the hot-campaign ViewModel on each get(). It pulls a HotCampaignView and a
 * CampaignModel from their providers and hands both to the module's provideHotCampaignViewModel.
 */
package com.zenlalia.android.ui.campaign.hot.inject;

import androidx.lifecycle.ViewModel;

import com.zenlalia.android.ui.campaign.hot.view.HotCampaignView;
import com.zenlalia.android.ui.campaign.model.CampaignModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotCampaignModule_ProviderHotCampaignViewModelFactory implements Factory<ViewModel> {
  private final HotCampaignModule module;

  private final Provider<HotCampaignView> viewProvider;

  private final Provider<CampaignModel> modelProvider;

  public HotCampaignModule_ProviderHotCampaignViewModelFactory(HotCampaignModule module,
      Provider<HotCampaignView> viewProvider, Provider<CampaignModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ViewModel get() {
    // Java evaluates arguments left to right, so the view provider is queried before the model
    // provider.
    ViewModel model = module.provideHotCampaignViewModel(viewProvider.get(), modelProvider.get());
    // A null from the module fails fast here, so callers never receive a null ViewModel.
    if (model == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return model;
  }
}
