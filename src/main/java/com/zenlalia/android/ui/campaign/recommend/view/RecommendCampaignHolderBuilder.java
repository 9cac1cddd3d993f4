/*
 * Fluent contract for configuring a recommend-campaign list holder: its model, click callback,
 * stable key and list position. Each setter returns the builder so calls can be chained.
 */
package com.zenlalia.android.ui.campaign.recommend.view;

import androidx.annotation.Nullable;

import com.zenlalia.android.ui.campaign.recommend.data.RecommendUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface RecommendCampaignHolderBuilder {
   RecommendCampaignHolderBuilder uiModel(@NotNull RecommendUiModel uiModel);

   RecommendCampaignHolderBuilder onItemClick(@NotNull Function1<? super RecommendUiModel, Unit> listener);

   /**
    * The stable key takes any number of Number values, and the array itself may be null.
    */
   RecommendCampaignHolderBuilder stableKey(@Nullable Number... keys);

   RecommendCampaignHolderBuilder position(int position);
}
