/*
 * Implements phone login over two API clients, with both mappers casting response payloads to
 * typed results. SMS login yields AuthData, which callers persist in the auth preferences. The
 * current-user request reads the stored id back from those preferences. The fetched user is
 * written to UserMeStore before downstream subscribers receive it, and clear delegates to the
 * store's clear.
 */
package com.zenlalia.android.ui.auth.phonelogin.model

import android.content.SharedPreferences
import com.zenlalia.android.api.AppApi
import com.zenlalia.android.api.AuthApi
import com.zenlalia.android.api.request.PhoneLoginRequest
import com.zenlalia.android.api.request.SmsAuthRequest
import com.zenlalia.android.api.response.ApiResponse
import com.zenlalia.android.api.response.dto.AuthData
import com.zenlalia.android.api.response.dto.UserMeData
import com.zenlalia.android.repository.UserMeStore
import com.zenlalia.android.utils.extension.PreferenceHelper
import io.reactivex.Single
import timber.log.Timber

class PhoneLoginModelImpl(
    private val authApi: AuthApi,
    private val appApi: AppApi,
    private val userMeStore: UserMeStore,
    private val authPrefs: SharedPreferences
) : PhoneLoginModel {

  override fun phoneLoginWithSms(phone: String, code: String): Single<AuthData> {
    return authApi.loginWithSms(PhoneLoginRequest(phone, code))
        .map(AuthDataMapper)
  }

  override fun getUserMe(): Single<UserMeData> {
    // This depends on saveAuthData having already stored auth.pf_id, so login must persist
    // credentials before this call is made.
    return appApi.getUserMe(authPrefs.getString("auth.pf_id", null) ?: "")
        .map(UserMeMapper)
        .doOnSuccess(::saveUserMeData)
  }

  private fun saveUserMeData(userMeData: UserMeData) {
    Timber.d("userMeData = $userMeData")
    userMeStore.update(userMeData)
  }

  override fun sendSmsCode(phone: String): Single<ApiResponse> {
    return authApi.sendSmsCode(SmsAuthRequest(phone, "11"))
  }

  override fun clear() {
    userMeStore.clear()
  }

  override fun saveAuthData(authData: AuthData) {
    with(PreferenceHelper) {
      authPrefs.putValue("auth.pf_id", authData.pfId.toString())
      authPrefs.putValue("auth.access_token", authData.accessToken)
      authPrefs.putValue("auth.refresh_token", authData.refreshToken)
      // Records when the credentials were saved, as epoch milliseconds from the system clock.
      authPrefs.putValue("auth.timestamp", System.currentTimeMillis())
    }
  }
}
