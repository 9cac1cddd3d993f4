/*
 * Handles a failed phone-bind request on the main thread: it logs and reports the throwable, hides
 * the view's loading indicator, shows the bind-failed message and re-enables the send button.
 */
package com.zenlalia.android.ui.auth.phonebind.viewmodel

import com.zenlalia.android.bus.CrashReportBus

import io.reactivex.functions.Consumer

import timber.log.Timber

internal class PhoneBindErrorConsumer<T>(
    private val viewModel: PhoneBindViewModel
) : Consumer<T> {

    override fun accept(t: T) {
        val thread = t as Throwable
        Timber.e("onPhoneBind error : $thread")
        CrashReportBus.post(CrashReportBus.Error(thread))
        viewModel.phoneBindView.hideLoading()
        viewModel.phoneBindView.showBindFailed()
        viewModel.showSendButton.set(true)
    }
}
