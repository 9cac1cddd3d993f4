/*
 * Handles a successful login response from an RxJava stream by logging the whole response and
 * handing its AuthData payload to the LoginModelImpl it was built with.
 */
package com.zenlalia.android.ui.login.model;

import com.zenlalia.android.api.response.ApiDataResponse;
import com.zenlalia.android.api.response.dto.AuthData;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class AuthSuccessConsumer<T> implements Consumer {
    final LoginModelImpl loginModel;

    @Override
    public final void accept(Object it) {
        // The unchecked casts throw ClassCastException unless the emitted item is an
        // ApiDataResponse whose data is AuthData.
        ApiDataResponse response = (ApiDataResponse) it;
        Timber.d("login server success : Auth data = " + response, new Object[0]);

        this.loginModel.onAuthDataReceived$app_productionRelease((AuthData) response.getData());
    }

    AuthSuccessConsumer(LoginModelImpl loginModel) {
        this.loginModel = loginModel;
    }
}
