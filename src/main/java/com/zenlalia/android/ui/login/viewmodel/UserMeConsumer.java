/*
 * Reacts to a UserMeData arriving on an RxJava stream by updating the login view and then asking
 * for push-token registration.
 */
package com.zenlalia.android.ui.login.viewmodel;

import com.zenlalia.android.api.response.dto.UserMeData;
import com.zenlalia.android.bus.NotificationRegisterBus;

import io.reactivex.functions.Consumer;

final class UserMeConsumer<T> implements Consumer {
    final LoginViewModel viewModel;

    UserMeConsumer(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        // The cast enforces the emitted type and throws ClassCastException otherwise. The data
        // itself is not read further.
        UserMeData userMeResponse = (UserMeData) obj;
        // Loading is dismissed before the email login is shown. Only after both is
        // RegisterPushToken posted to NotificationRegisterBus.
        this.viewModel.getLoginView$app_productionRelease().dismissLoading();
        this.viewModel.getLoginView$app_productionRelease().showEmailLogin();
        NotificationRegisterBus.INSTANCE.post(NotificationRegisterBus.Action.RegisterPushToken.INSTANCE);
    }
}
