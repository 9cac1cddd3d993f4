/*
 * Marker type for the hot-campaign screen; adds nothing to BaseCampaignView.
 */
package com.zenlalia.android.ui.campaign.hot.view

import com.zenlalia.android.ui.campaign.view.BaseCampaignView

interface HotCampaignView : BaseCampaignView
