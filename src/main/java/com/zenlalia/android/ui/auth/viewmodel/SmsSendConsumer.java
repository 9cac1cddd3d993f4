/*
 * Handles a successful SMS send response: it hides the loading indicator, logs the server's status
 * message, starts the SMS text countdown at 60, then starts the countdown for the phone number
 * captured when this consumer was built.
 */
package com.zenlalia.android.ui.auth.viewmodel;

import com.zenlalia.android.api.response.ApiResponse;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class SmsSendConsumer<T> implements Consumer<ApiResponse> {
    final PhoneAuthViewModel viewModel;
    final String phoneNumber;

    SmsSendConsumer(PhoneAuthViewModel phoneAuthViewModel, String str) {
        this.viewModel = phoneAuthViewModel;
        this.phoneNumber = str;
    }

    @Override
    public final void accept(ApiResponse apiResponse) {
        this.viewModel.getPhoneAuthView$app_productionRelease().hideLoading();
        Timber.d("sms resp : " + apiResponse.getStatusMessage(), new Object[0]);
        this.viewModel.smsTextCountDown$app_productionRelease(60L);
        this.viewModel.startCountdown$app_productionRelease(this.phoneNumber);
    }
}
