/*
 * Supplies a CampaignModel on each get() by fetching an AppApi from its provider and passing it to
 * the module's provideCampaignModel.
 */
package com.zenlalia.android.ui.campaign.inject;

import com.zenlalia.android.api.AppApi;
import com.zenlalia.android.ui.campaign.model.CampaignModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampaignModule_ProvideCampaignModelFactory implements Factory<CampaignModel> {
  private final CampaignModule module;

  private final Provider<AppApi> apiProvider;

  public CampaignModule_ProvideCampaignModelFactory(CampaignModule module,
      Provider<AppApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public CampaignModel get() {
    CampaignModel model = module.provideCampaignModel(apiProvider.get());
    // A null from the module is turned into a NullPointerException here, so this factory never
    // hands out a null CampaignModel.
    if (model == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return model;
  }
}
