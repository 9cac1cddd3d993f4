/*
 * On a click, calls the holder's trackClick$app_productionRelease first, then passes the holder's
 * current model to its listener.
 */
package com.zenlalia.android.ui.campaign.hot.view;

import android.view.View;

final class HotCampaignHolderClickListener implements View.OnClickListener {
   final HotCampaignHolder holder;

   HotCampaignHolderClickListener(HotCampaignHolder holder) {
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      this.holder.trackClick$app_productionRelease();
      this.holder.getListener().invoke(this.holder.getModel());
   }
}
