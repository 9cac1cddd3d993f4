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
        PhoneAuthViewModel.getView(this.viewModel).onSmsRequestFinished();
        Timber.d("sms resp : " + apiResponse.getStatusMessage(), new Object[0]);
        PhoneAuthViewModel.access$1100(this.viewModel, 0L, 1, null);
        PhoneAuthViewModel.startCountdown(this.viewModel, this.phoneNumber);
    }
}
