/*
 * Declares a Dagger subcomponent that injects a CampaignFragment using CampaignModule. The nested
 * AndroidInjector.Factory creates one subcomponent for each CampaignFragment passed to it.
 */
package com.zenlalia.android.ui.main.injection;

import com.zenlalia.android.ui.campaign.CampaignFragment;
import com.zenlalia.android.ui.campaign.inject.CampaignModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class MainFragmentBuilder_ContributeCampaignFragment$app_productionRelease {
  /**
   * The outer class only holds the nested interfaces, so it has a private constructor.
   */
  private MainFragmentBuilder_ContributeCampaignFragment$app_productionRelease() {}

  @Subcomponent(modules = CampaignModule.class)
  public interface CampaignFragmentSubcomponent extends AndroidInjector<CampaignFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CampaignFragment> {}
  }
}
