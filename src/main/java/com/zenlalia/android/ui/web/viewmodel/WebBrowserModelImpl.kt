/*
 * Supplies the browser screen's auth and device data from shared preferences, UserMeStore, AuthApi
 * and DeviceUtils. Tokens are read from preferences under fixed keys. A refresh sends the stored
 * refresh token to AuthApi, passes the returned AuthData to AuthUpdateConsumer built with this
 * model, and emits only the access token. App info combines a fixed version string with the device
 * id, OS name and SDK level.
 */
package com.zenlalia.android.ui.web.viewmodel

import android.content.Context
import android.content.SharedPreferences
import android.os.Build

import com.zenlalia.android.api.AuthApi
import com.zenlalia.android.api.response.dto.AuthData
import com.zenlalia.android.api.request.RefreshTokenRequest
import com.zenlalia.android.api.response.dto.UserMeData
import com.zenlalia.android.repository.UserMeStore
import com.zenlalia.android.repository.model.AppInfo
import com.zenlalia.android.utils.DeviceUtils

import io.reactivex.Single

import timber.log.Timber

class WebBrowserModelImpl(private val context: Context,
                          internal val authPrefs: SharedPreferences,
                          private val userMeStore: UserMeStore,
                          private val authApi: AuthApi) : WebBrowserModel
{
    override fun getRefreshToken(): Single<String>
    {
        // A missing key gives null, which becomes an empty string, so missing and empty tokens
        // both take the error path below without calling the API.
        val refreshToken = authPrefs.getString("auth.refresh_token", null) ?: ""

        if (refreshToken.isEmpty()) {
            Timber.e("refresh token empty!")
            return Single.error<String>(RuntimeException("refresh token empty"))
        }

        val request = RefreshTokenRequest(refresh_token = refreshToken)

        // AuthUpdateConsumer runs on the AuthData before the access token is extracted, so it has
        // already run when a subscriber receives the token.
        return authApi.refreshToken(request)
                .map(AuthDataExtractor)
                .doOnSuccess(AuthUpdateConsumer<AuthData>(this))
                .map(AccessTokenExtractor)
    }

    override fun getAccessToken(): String
        = authPrefs.getString("auth.access_token", null) ?: ""

    override fun getAppInfo(webviewVersion: String): AppInfo
    {
        val appVersion = "1.0.0" + "." + 21

        val uniqueId = DeviceUtils.getDeviceId(context)

        val os = "Android"
        val osVersion = Build.VERSION.SDK_INT.toString()

        return AppInfo(appVersion = appVersion, deviceId = uniqueId,
                deviceType = os, osVersion = osVersion, webviewVersion = webviewVersion)
    }

    // Throws NullPointerException when the store holds no user.
    override fun getUserMe(): UserMeData
        = userMeStore.get()!!
}
