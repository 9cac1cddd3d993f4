package com.zenlalia.android.ui.login.model

import android.content.SharedPreferences

import com.zenlalia.android.api.AppApi
import com.zenlalia.android.api.AuthApi
import com.zenlalia.android.api.request.ThirdPartyLoginRequest
import com.zenlalia.android.api.response.ApiDataResponse
import com.zenlalia.android.api.response.dto.AuthData
import com.zenlalia.android.api.response.dto.UserMeData
import com.zenlalia.android.repository.UserMeStore
import com.zenlalia.android.utils.extension.PreferenceHelper.set

import io.reactivex.Single

import timber.log.Timber

class LoginModelImpl(
    private val authApi: AuthApi,
    private val appApi: AppApi,
    private val userMeStore: UserMeStore,
    private val authPrefs: SharedPreferences
) : LoginModel {

    /**
     * Credentials are written to authPrefs only when the call succeeds; a failed login leaves
     * earlier stored values as they were.
     */
    override fun thirdLogin(request: ThirdPartyLoginRequest): Single<ApiDataResponse<AuthData>> {
        return authApi.loginThirdParty(request)
                .doOnSuccess { onAuthDataReceived(it.data) }
    }

    override fun fetchUserMe(): Single<UserMeData> {
        // Before any login has stored a pf_id, an empty id is sent rather than null.
        val pfId = authPrefs.getString("auth.pf_id", null) ?: ""
        return appApi.getUserMe(pfId)
                .map(UserMeDataMapper)
                .doOnSuccess(UserMeDataConsumer(this))
    }

    /**
     * Stores the login result under the auth.* keys; auth.timestamp holds the local write time in
     * epoch milliseconds.
     */
    private fun onAuthDataReceived(data: AuthData) {
        with(authPrefs) {
            this["auth.pf_id"] = data.pfId.toString()
            this["auth.access_token"] = data.accessToken
            this["auth.refresh_token"] = data.refreshToken
            this["auth.timestamp"] = System.currentTimeMillis()
        }
    }

    /**
     * The fetched user replaces the store's contents only when the fetch succeeds.
     */
    private fun onUserMeDataReceived(data: UserMeData) {
        Timber.d("userMeData = $data")
        userMeStore.update(data)
    }

    override fun clearUserMe() {
        userMeStore.clear()
    }

    companion object {

        fun onUserMeDataReceived(impl: LoginModelImpl, data: UserMeData) {
            impl.onUserMeDataReceived(data)
        }
    }
}
