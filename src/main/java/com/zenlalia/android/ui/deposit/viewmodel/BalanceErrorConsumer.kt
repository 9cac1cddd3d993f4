/*
 * Handles a failed balance fetch: logs the throwable, posts it to CrashReportBus and hides the
 * view's loading indicator.
 */
package com.zenlalia.android.ui.deposit.viewmodel

import com.zenlalia.android.bus.CrashReportBus
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class BalanceErrorConsumer(private val viewModel: DepositViewModel): Consumer<Throwable> {
    override fun accept(err: Throwable) {
        Timber.e("error fetch balance: $err")
        CrashReportBus.post(CrashReportBus.Error(err))
        viewModel.view.hideLoading()
    }

}
