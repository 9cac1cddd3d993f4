/*
 * RxJava consumer that stores a refreshed AuthData in the model's auth preferences. It writes the
 * pf id as a string, the access and refresh tokens, and the current time.
 */
package com.zenlalia.android.ui.web.viewmodel;

import com.zenlalia.android.api.response.dto.AuthData;
import com.zenlalia.android.utils.extension.PreferenceHelper;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class AuthUpdateConsumer<T> implements Consumer {

    final WebBrowserModelImpl model;

    @Override
    public void accept(Object o) {
        AuthData token = (AuthData) o;
        Timber.d("update token success");
        PreferenceHelper helper = PreferenceHelper.INSTANCE;
        helper.putValue(model.getAuthPrefs$app_productionRelease(), "auth.pf_id", String.valueOf(token.getPfId()));
        helper = PreferenceHelper.INSTANCE;
        helper.putValue(model.getAuthPrefs$app_productionRelease(), "auth.access_token", token.getAccessToken());
        helper = PreferenceHelper.INSTANCE;
        helper.putValue(model.getAuthPrefs$app_productionRelease(), "auth.refresh_token", token.getRefreshToken());
        helper = PreferenceHelper.INSTANCE;
        // The timestamp is the device clock in epoch milliseconds at the moment of storing, not a
        // value taken from the AuthData, and it is boxed to Long for putValue.
        helper.putValue(model.getAuthPrefs$app_productionRelease(), "auth.timestamp", Long.valueOf(System.currentTimeMillis()));
    }

    AuthUpdateConsumer(WebBrowserModelImpl model) {
        super();
        this.model = model;
    }
}
