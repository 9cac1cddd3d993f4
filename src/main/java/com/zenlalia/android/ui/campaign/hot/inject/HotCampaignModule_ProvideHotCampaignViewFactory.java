/*
 * Builds a HotCampaignView on each get() by taking a fragment from the fragment provider and
 * passing it to the module's provideHotCampaignView. A null result is never returned; it becomes a
 * NullPointerException instead.
 */
package com.zenlalia.android.ui.campaign.hot.inject;

import com.zenlalia.android.ui.campaign.hot.HotCampaignFragment;
import com.zenlalia.android.ui.campaign.hot.view.HotCampaignView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotCampaignModule_ProvideHotCampaignViewFactory implements Factory<HotCampaignView> {
  private final HotCampaignModule module;

  private final Provider<HotCampaignFragment> fragmentProvider;

  public HotCampaignModule_ProvideHotCampaignViewFactory(HotCampaignModule module,
      Provider<HotCampaignFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public HotCampaignView get() {
    // Nothing is cached here, so every call asks the provider for the fragment again and invokes
    // the module again.
    HotCampaignView view = module.provideHotCampaignView(fragmentProvider.get());
    if (view == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return view;
  }
}
