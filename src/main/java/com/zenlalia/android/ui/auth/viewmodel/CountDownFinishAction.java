/*
 * Runs when the SMS countdown completes: it clears the view model's SMS-counting flag, recomputes
 * whether sending is enabled, then shows the countdown as zero and finished.
 */
package com.zenlalia.android.ui.auth.viewmodel;

import io.reactivex.functions.Action;

final class CountDownFinishAction implements Action {
    final PhoneAuthViewModel viewModel;

    CountDownFinishAction(PhoneAuthViewModel phoneAuthViewModel) {
        this.viewModel = phoneAuthViewModel;
    }

    @Override
    public final void run() {
        this.viewModel.getSmsCounting().set(Boolean.valueOf(false));
        this.viewModel.updateSendEnabled();
        this.viewModel.getPhoneAuthView$app_productionRelease().updateCountdown(0, true);
    }
}
