/*
 * Binds phones over two APIs: SMS codes go through AuthApi and binding goes through AppApi. Only a
 * successful bind runs PhoneBindSuccessConsumer, which writes the phone into the cached user
 * through userMeStore (internal so it can reach it) and posts a change event.
 */
package com.zenlalia.android.ui.auth.phonebind.model

import com.zenlalia.android.api.AppApi
import com.zenlalia.android.api.AuthApi
import com.zenlalia.android.api.request.PhoneBindRequest
import com.zenlalia.android.api.request.SmsAuthRequest
import com.zenlalia.android.api.response.ApiResponse
import com.zenlalia.android.repository.UserMeStore

import io.reactivex.Single

class PhoneBindModelImpl(private val authApi: AuthApi, private val appApi: AppApi,
                         internal val userMeStore: UserMeStore) : PhoneBindModel {
  override fun bindPhone(phone: String, code: String): Single<ApiResponse> {
    return appApi.bindPhone(PhoneBindRequest(phone, code))
      .doOnSuccess(PhoneBindSuccessConsumer(this, phone))
  }

  override fun sendSmsCode(phone: String): Single<ApiResponse> {
    return authApi.sendSmsCode(SmsAuthRequest(phone, "12"))
  }
}
