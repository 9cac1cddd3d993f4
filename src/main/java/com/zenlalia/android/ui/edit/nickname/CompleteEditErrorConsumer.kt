/*
 * Handles a failed nickname update on the main thread: clears the loading flag, which hides the
 * progress bar, then logs and reports the error.
 */
package com.zenlalia.android.ui.edit.nickname

import com.zenlalia.android.bus.CrashReportBus

import io.reactivex.functions.Consumer

import timber.log.Timber

class CompleteEditErrorConsumer(private val editNicknameViewModel: EditNicknameViewModel) :
    Consumer<Throwable> {
    override fun accept(t: Throwable) {
        editNicknameViewModel.loading.value = false
        Timber.e("error completeEdit $t")
        CrashReportBus.post(CrashReportBus.Error(t))
    }
}
