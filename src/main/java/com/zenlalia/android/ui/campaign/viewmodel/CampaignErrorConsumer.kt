/*
 * Reports a stream failure to CrashReportBus and shows its message on the campaign view. A null
 * message displays as the text null.
 */
package com.zenlalia.android.ui.campaign.viewmodel

import com.zenlalia.android.bus.CrashReportBus

import io.reactivex.functions.Consumer

class CampaignErrorConsumer(private val viewModel: CampaignViewModel) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        CrashReportBus.post(CrashReportBus.Error(e))
        viewModel.campaignView.showError(e.message.toString())
    }

}
