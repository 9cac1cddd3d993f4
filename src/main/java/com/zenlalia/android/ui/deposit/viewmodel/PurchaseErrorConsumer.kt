/*
 * Turns a purchase failure into a view reaction after clearing loadingState, logging the error and
 * posting it to CrashReportBus.
 */
package com.zenlalia.android.ui.deposit.viewmodel

import com.zenlalia.android.api.exception.OpenTicketException
import com.zenlalia.android.api.exception.PurchaseLimitException
import com.zenlalia.android.bus.CrashReportBus
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class PurchaseErrorConsumer(private val viewModel: DepositViewModel) : Consumer<Throwable> {
    override fun accept(err: Throwable) {
        viewModel.loadingState.setValue(false)
        Timber.d("purchase error $err")
        CrashReportBus.post(CrashReportBus.Error(err))
        // The reaction depends on the error type: PurchaseLimitException calls showLoading,
        // OpenTicketException shows the empty state, and any other error shows the error dialog.
        when (err) {
            is PurchaseLimitException -> viewModel.view.showLoading()
            is OpenTicketException -> viewModel.view.showEmptyState()
            else -> viewModel.view.showErrorDialog()
        }
    }

}
