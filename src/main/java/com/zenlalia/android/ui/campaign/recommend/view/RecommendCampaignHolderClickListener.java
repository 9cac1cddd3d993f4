/*
 * On a click, calls the holder's trackClick$app_productionRelease first, then invokes the holder's
 * listener with the holder's current model.
 */
package com.zenlalia.android.ui.campaign.recommend.view;

import android.view.View;

final class RecommendCampaignHolderClickListener implements View.OnClickListener {
   final RecommendCampaignHolder holder;

   RecommendCampaignHolderClickListener(RecommendCampaignHolder holder) {
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      this.holder.trackClick$app_productionRelease();
      this.holder.getListener().invoke(this.holder.getModel());
   }
}
