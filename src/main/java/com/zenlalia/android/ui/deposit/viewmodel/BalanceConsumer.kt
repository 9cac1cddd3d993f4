/*
 * Receives a balance string from an Rx stream, logs it and passes it to the view's showError.
 */
package com.zenlalia.android.ui.deposit.viewmodel

import io.reactivex.functions.Consumer
import timber.log.Timber

internal class BalanceConsumer(private val viewModel: DepositViewModel): Consumer<String> {
    override fun accept(balance: String) {
        Timber.d("balance = $balance")
        viewModel.view.showError(balance)
    }

}
