/*
 * Combines a CampaignView and a CampaignModel, each pulled from its own provider, into a ViewModel
 * through the module's provideCampaignViewModel on every get() call.
 */
package com.zenlalia.android.ui.campaign.inject;

import androidx.lifecycle.ViewModel;

import com.zenlalia.android.ui.campaign.model.CampaignModel;
import com.zenlalia.android.ui.campaign.view.CampaignView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampaignModule_ProvideCampaignViewModelFactory implements Factory<ViewModel> {
  private final CampaignModule module;

  private final Provider<CampaignView> viewProvider;

  private final Provider<CampaignModel> modelProvider;

  public CampaignModule_ProvideCampaignViewModelFactory(CampaignModule module,
      Provider<CampaignView> viewProvider, Provider<CampaignModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ViewModel get() {
    // The view is obtained before the model because Java evaluates arguments left to right.
    ViewModel model = module.provideCampaignViewModel(viewProvider.get(), modelProvider.get());
    // Failing fast on null stops a missing ViewModel from surfacing later, far from its cause.
    if (model == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return model;
  }
}
