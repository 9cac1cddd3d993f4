/*
 * Holds only the refresh-token call, on the same path and with the same types as
 * AuthApi.refreshToken.
 */
package com.zenlalia.android.api

import com.zenlalia.android.api.request.RefreshTokenRequest
import com.zenlalia.android.api.response.ApiDataResponse
import com.zenlalia.android.api.response.dto.AuthData
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface TokenApi {

    @POST("/kkapp/passport/login/refreshtoken")
    fun refreshToken(@Body request: RefreshTokenRequest): Single<ApiDataResponse<AuthData>>

}
