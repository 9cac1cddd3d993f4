/*
 * Supplies HotCampaignFragmentSubcomponentFactory instances from a
 * CampaignFragmentSubcomponentImpl, which is nested in MainActivitySubcomponentImpl; get() builds
 * a new one with a null argument on every call and caches none.
 */
package com.zenlalia.android.di;

import javax.inject.Provider;

class HotCampaignFragmentFactoryProvider implements Provider {
  final DaggerAppComponent.MainActivitySubcomponentImpl.CampaignFragmentSubcomponentImpl campaignFragmentSubcomponentImpl;

  HotCampaignFragmentFactoryProvider(DaggerAppComponent.MainActivitySubcomponentImpl.CampaignFragmentSubcomponentImpl campaignFragmentSubcomponentImpl) {
    this.campaignFragmentSubcomponentImpl = campaignFragmentSubcomponentImpl;
  }

  @Override
  public Object get() {
    return campaignFragmentSubcomponentImpl.new HotCampaignFragmentSubcomponentFactory(null);
  }
}
