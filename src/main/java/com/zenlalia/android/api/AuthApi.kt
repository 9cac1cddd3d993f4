/*
 * Retrofit calls for signing in: requesting an SMS code, logging in with that code or with
 * third-party credentials, and refreshing a token. Each one posts a request object. The login and
 * refresh calls decode AuthData inside the data wrapper, while sendSmsCode returns only the base
 * ApiResponse.
 */
package com.zenlalia.android.api

import com.zenlalia.android.api.request.PhoneLoginRequest
import com.zenlalia.android.api.request.RefreshTokenRequest
import com.zenlalia.android.api.request.SmsAuthRequest
import com.zenlalia.android.api.request.ThirdPartyLoginRequest
import com.zenlalia.android.api.response.ApiDataResponse
import com.zenlalia.android.api.response.ApiResponse
import com.zenlalia.android.api.response.dto.AuthData
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthApi {

    @POST("/kkapp/sms/sendcode")
    fun sendSmsCode(@Body request: SmsAuthRequest): Single<ApiResponse>

    @POST("/kkapp/passport/login/sms")
    fun loginWithSms(@Body request: PhoneLoginRequest): Single<ApiDataResponse<AuthData>>

    @POST("/kkapp/passport/login/thirdparty")
    fun loginThirdParty(@Body request: ThirdPartyLoginRequest): Single<ApiDataResponse<AuthData>>

    /**
     * Same path and types as TokenApi.refreshToken.
     */
    @POST("/kkapp/passport/login/refreshtoken")
    fun refreshToken(@Body request: RefreshTokenRequest): Single<ApiDataResponse<AuthData>>

}
