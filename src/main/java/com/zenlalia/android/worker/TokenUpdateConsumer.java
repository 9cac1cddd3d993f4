/*
 * After a successful token refresh, saves the newly issued auth data into the refresh worker's
 * auth preferences.
 */
package com.zenlalia.android.worker;

import com.zenlalia.android.api.response.dto.AuthData;
import com.zenlalia.android.utils.extension.PreferenceHelper;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class TokenUpdateConsumer<T> implements Consumer<AuthData> {
    final RefreshTokenWorker worker;

    TokenUpdateConsumer(RefreshTokenWorker refreshTokenWorker) {
        this.worker = refreshTokenWorker;
    }

    @Override
    public final void accept(AuthData authData) {
        AuthData it = authData;
        Timber.d("update token success");
        // Writes four keys through PreferenceHelper: the pf id as a string, both tokens, and the
        // current time in milliseconds as a Long, which records when the tokens were saved. The
        // argument is not checked, so a null AuthData fails at its first getter.
        PreferenceHelper.INSTANCE.putValue(this.worker.getAuthPrefs$app_productionRelease(), "auth.pf_id", String.valueOf(it.getPfId()));
        PreferenceHelper.INSTANCE.putValue(this.worker.getAuthPrefs$app_productionRelease(), "auth.access_token", it.getAccessToken());
        PreferenceHelper.INSTANCE.putValue(this.worker.getAuthPrefs$app_productionRelease(), "auth.refresh_token", it.getRefreshToken());
        PreferenceHelper.INSTANCE.putValue(this.worker.getAuthPrefs$app_productionRelease(), "auth.timestamp", Long.valueOf(System.currentTimeMillis()));
    }
}
