/*
 * Screen view contract that adds nothing to BaseCampaignView.
 */
package com.zenlalia.android.ui.campaign.recommend.view

import com.zenlalia.android.ui.campaign.view.BaseCampaignView

interface RecommendCampaignView : BaseCampaignView
