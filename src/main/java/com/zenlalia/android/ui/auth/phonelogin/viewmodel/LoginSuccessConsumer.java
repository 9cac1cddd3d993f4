/*
 * Handles a successful login result from an RxJava stream: it hides the login view's loading
 * indicator, tells the view the login succeeded, sets the view model's login-succeeded value to
 * true, then posts a push-token registration request on the notification bus.
 */
package com.zenlalia.android.ui.auth.phonelogin.viewmodel;

import com.zenlalia.android.api.response.dto.UserMeData;
import com.zenlalia.android.bus.NotificationRegisterBus;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class LoginSuccessConsumer<T> implements Consumer<UserMeData> {
    final PhoneLoginViewModel viewModel;

    LoginSuccessConsumer(PhoneLoginViewModel phoneLoginViewModel) {
        this.viewModel = phoneLoginViewModel;
    }

    @Override
    public final void accept(UserMeData userMeData) {
        Timber.i("login ok", new Object[0]);
        this.viewModel.getPhoneLoginView$app_productionRelease().hideLoading();
        this.viewModel.getPhoneLoginView$app_productionRelease().onLoginSuccess();
        this.viewModel.getLoginSucceeded().setValue(true);
        NotificationRegisterBus.INSTANCE.post(NotificationRegisterBus.Action.RegisterPushToken.INSTANCE);
    }
}
