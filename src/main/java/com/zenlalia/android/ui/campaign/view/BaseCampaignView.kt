/*
 * Contract for toggling a campaign screen's loading and empty indicators.
 */
package com.zenlalia.android.ui.campaign.view

interface BaseCampaignView {

    fun showLoading(visible: Boolean)

    fun showEmpty(visible: Boolean)
}
