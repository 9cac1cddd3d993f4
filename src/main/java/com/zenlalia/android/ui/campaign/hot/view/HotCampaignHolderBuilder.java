/*
 * Declares a fluent setter chain for configuring a hot-campaign list holder: its model, an
 * optional stable key and a click callback. Each setter returns the builder, so calls can be
 * chained.
 */
package com.zenlalia.android.ui.campaign.hot.view;

import androidx.annotation.Nullable;

import com.zenlalia.android.ui.campaign.hot.data.HotUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface HotCampaignHolderBuilder {
   HotCampaignHolderBuilder uiModel(@NotNull HotUiModel uiModel);

   HotCampaignHolderBuilder stableKey(@Nullable CharSequence key);

   HotCampaignHolderBuilder onItemClick(@NotNull Function1<? super HotUiModel, Unit> listener);
}
