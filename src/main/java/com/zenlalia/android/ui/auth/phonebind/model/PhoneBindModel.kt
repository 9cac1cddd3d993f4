/*
 * Adds binding a verified phone number to the SMS code request inherited from PhoneAuthModel.
 */
package com.zenlalia.android.ui.auth.phonebind.model

import com.zenlalia.android.api.response.ApiResponse
import com.zenlalia.android.ui.auth.model.PhoneAuthModel

import io.reactivex.Single

interface PhoneBindModel : PhoneAuthModel {
  fun bindPhone(phone: String, verifyCode: String): Single<ApiResponse>
}
