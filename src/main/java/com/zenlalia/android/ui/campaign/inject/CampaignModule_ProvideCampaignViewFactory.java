/*
 * Creates a CampaignView on each get() from the fragment supplied by the provider, using the
 * module's provideCampaignView.
 */
package com.zenlalia.android.ui.campaign.inject;

import com.zenlalia.android.ui.campaign.CampaignFragment;
import com.zenlalia.android.ui.campaign.view.CampaignView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampaignModule_ProvideCampaignViewFactory implements Factory<CampaignView> {
  private final CampaignModule module;

  private final Provider<CampaignFragment> fragmentProvider;

  public CampaignModule_ProvideCampaignViewFactory(CampaignModule module,
      Provider<CampaignFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CampaignView get() {
    // The fragment provider is consulted anew on every call, because this factory keeps no
    // instance of its own.
    CampaignView view = module.provideCampaignView(fragmentProvider.get());
    // A null view is rejected here rather than returned.
    if (view == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return view;
  }
}
