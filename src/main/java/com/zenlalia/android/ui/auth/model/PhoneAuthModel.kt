/*
 * Declares the request for an SMS verification code that phone-auth models share.
 */
package com.zenlalia.android.ui.auth.model

import com.zenlalia.android.api.response.ApiResponse

import io.reactivex.Single

interface PhoneAuthModel {
  fun sendSmsCode(phone: String): Single<ApiResponse>
}
