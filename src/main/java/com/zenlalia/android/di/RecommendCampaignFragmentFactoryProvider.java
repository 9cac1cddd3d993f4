/*
 * Supplies RecommendCampaignFragmentSubcomponentFactory instances created on a
 * CampaignFragmentSubcomponentImpl, the same enclosing type HotCampaignFragmentFactoryProvider
 * uses; get() builds a new one with a null argument on each call.
 */
package com.zenlalia.android.di;

import javax.inject.Provider;

class RecommendCampaignFragmentFactoryProvider implements Provider {
  final DaggerAppComponent.MainActivitySubcomponentImpl.CampaignFragmentSubcomponentImpl campaignFragmentSubcomponentImpl;

  RecommendCampaignFragmentFactoryProvider(DaggerAppComponent.MainActivitySubcomponentImpl.CampaignFragmentSubcomponentImpl campaignFragmentSubcomponentImpl) {
    this.campaignFragmentSubcomponentImpl = campaignFragmentSubcomponentImpl;
  }

  @Override
  public Object get() {
    return campaignFragmentSubcomponentImpl.new RecommendCampaignFragmentSubcomponentFactory(null);
  }
}
