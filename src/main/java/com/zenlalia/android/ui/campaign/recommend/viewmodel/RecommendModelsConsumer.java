/*
 * On each tick, whose Long value is ignored, walks the view model's recommendation items, clamps
 * their end times in place, and then republishes the same item list through the view model's
 * mutable recommendations holder so observers see the new times.
 */
package com.zenlalia.android.ui.campaign.recommend.viewmodel;

import com.zenlalia.android.ui.campaign.recommend.data.RecommendUiModel;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

final class RecommendModelsConsumer<T> implements Consumer<Long> {
   final RecommendCampaignViewModel viewModel;

   public void accept(Long it) {
      // Items come back cast to ArrayList of RecommendUiModel and are changed in place, so no new
      // list is built.
      for (RecommendUiModel info : (ArrayList<RecommendUiModel>)RecommendCampaignViewModel.getItems(this.viewModel)) {
         Long endTime = info.getEndTime();
         // A missing end time counts as the negated refresh interval; anything negative is clamped to zero
         if ((endTime != null ? endTime.longValue() : -RecommendCampaignViewModel.getRefreshIntervalMs(this.viewModel)) < 0L) {
            info.setEndTime(0L);
            continue;
         }

         if (info.getEndTime() != null) {
            continue;
         }

         Long.valueOf(-RecommendCampaignViewModel.getRefreshIntervalMs(this.viewModel));
      }

      // The list is pushed once per tick, after every item is processed, even when no end time
      // changed.
      RecommendCampaignViewModel.getMutableRecommendations(this.viewModel).setValue(RecommendCampaignViewModel.getItems(this.viewModel));
   }

   RecommendModelsConsumer(RecommendCampaignViewModel viewModel) {
      this.viewModel = viewModel;
   }
}
