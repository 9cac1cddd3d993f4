/*
 * Holds the Dagger subcomponent that injects a RecommendCampaignFragment with bindings from
 * RecommendCampaignModule. It also holds the factory interface that creates that subcomponent.
 */
package com.zenlalia.android.ui.campaign.inject;

import com.zenlalia.android.ui.campaign.recommend.RecommendCampaignFragment;
import com.zenlalia.android.ui.campaign.recommend.inject.RecommendCampaignModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class CampaignPageBuilder_BindRecommendCampaignFragment$app_productionRelease {
   /**
    * The private constructor blocks instantiation, so the class only acts as a container for the
    * nested interfaces.
    */
   private CampaignPageBuilder_BindRecommendCampaignFragment$app_productionRelease() {
   }

   @Subcomponent(modules = RecommendCampaignModule.class)
   public interface RecommendCampaignFragmentSubcomponent extends AndroidInjector<RecommendCampaignFragment> {
      @Subcomponent.Factory
      public interface Factory extends AndroidInjector.Factory<RecommendCampaignFragment> {
      }
   }
}
