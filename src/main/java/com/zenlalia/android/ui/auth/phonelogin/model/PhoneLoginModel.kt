/*
 * Declares the phone-login data operations: SMS-code login that returns AuthData, persisting those
 * credentials, fetching the current user, and clearing stored user data.
 */
package com.zenlalia.android.ui.auth.phonelogin.model

import com.zenlalia.android.api.response.dto.AuthData
import com.zenlalia.android.api.response.dto.UserMeData
import com.zenlalia.android.ui.auth.model.PhoneAuthModel
import io.reactivex.Single

interface PhoneLoginModel : PhoneAuthModel {
  fun phoneLoginWithSms(phone: String, code: String): Single<AuthData>
  fun saveAuthData(authData: AuthData)
  fun getUserMe(): Single<UserMeData>
  fun clear()
}
