/*
 * Takes a campaign-list API response, casts its data to CampaignList and hands it to the view
 * model's campaign view to be shown.
 */
package com.zenlalia.android.ui.campaign.viewmodel;

import com.zenlalia.android.api.response.ApiDataResponse;
import com.zenlalia.android.api.response.dto.CampaignList;

import io.reactivex.functions.Consumer;

import java.text.ParseException;

final class CampaignListConsumer<T> implements Consumer<ApiDataResponse<CampaignList>> {
   final CampaignViewModel viewModel;

   /**
    * accept declares ParseException, so a failure inside showCampaigns leaves this method rather
    * than being handled here.
    */
   public final void accept(ApiDataResponse it) throws ParseException {
      this.viewModel.getCampaignView().showCampaigns((CampaignList)it.getData());
   }

   CampaignListConsumer(CampaignViewModel viewModel) {
      this.viewModel = viewModel;
   }
}
