/*
 * Runs when the expiration timer completes and only sets the view model's counting-down flag to
 * false.
 */
package com.zenlalia.android.ui.auth.viewmodel;

import io.reactivex.functions.Action;

final class ExpirationTimerAction implements Action {
    final PhoneAuthViewModel viewModel;

    ExpirationTimerAction(PhoneAuthViewModel phoneAuthViewModel) {
        this.viewModel = phoneAuthViewModel;
    }

    @Override
    public final void run() {
        this.viewModel.getCountingDown().set(Boolean.valueOf(false));
    }
}
