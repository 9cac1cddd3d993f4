/*
 * Produces a RecommendCampaignView on each get() by taking a fragment from the provider and
 * passing it to the module's provideView. A null result is rejected with NullPointerException
 * rather than returned.
 */
package com.zenlalia.android.ui.campaign.recommend.inject;

import com.zenlalia.android.ui.campaign.recommend.RecommendCampaignFragment;
import com.zenlalia.android.ui.campaign.recommend.view.RecommendCampaignView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendCampaignModule_ProvideRecommendCampaignViewFactory implements Factory<RecommendCampaignView> {
  private final RecommendCampaignModule module;

  private final Provider<RecommendCampaignFragment> fragmentProvider;

  public RecommendCampaignModule_ProvideRecommendCampaignViewFactory(
      RecommendCampaignModule module, Provider<RecommendCampaignFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public RecommendCampaignView get() {
    // Nothing is cached, so each call asks the fragment provider again and invokes the module
    // again.
    RecommendCampaignView view = module.provideView(fragmentProvider.get());
    // Throwing here enforces the non-null contract of the provides method.
    if (view == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return view;
  }
}
