/*
 * Declares the Dagger subcomponent that injects a HotCampaignFragment with bindings from
 * HotCampaignModule, along with the factory interface that creates it.
 */
package com.zenlalia.android.ui.campaign.inject;

import com.zenlalia.android.ui.campaign.hot.HotCampaignFragment;
import com.zenlalia.android.ui.campaign.hot.inject.HotCampaignModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class CampaignPageBuilder_BuildHotCampaignFragment$app_productionRelease {
   private CampaignPageBuilder_BuildHotCampaignFragment$app_productionRelease() {
   }

   @Subcomponent(modules = HotCampaignModule.class)
   public interface HotCampaignFragmentSubcomponent extends AndroidInjector<HotCampaignFragment> {
      /**
       * The factory receives the fragment instance itself, which puts that fragment into this
       * subcomponent's graph.
       */
      @Subcomponent.Factory
      public interface Factory extends AndroidInjector.Factory<HotCampaignFragment> {
      }
   }
}
