/*
 * Contract for the login screen's data layer: exchange a third-party credential for app auth data,
 * load the current user, and clear that cached user.
 */
package com.zenlalia.android.ui.login.model

import com.zenlalia.android.api.request.ThirdPartyLoginRequest
import com.zenlalia.android.api.response.ApiDataResponse
import com.zenlalia.android.api.response.dto.AuthData
import com.zenlalia.android.api.response.dto.UserMeData

import io.reactivex.Single

interface LoginModel {
    fun thirdLogin(request: ThirdPartyLoginRequest): Single<ApiDataResponse<AuthData>>
    fun fetchUserMe(): Single<UserMeData>
    fun clearUserMe()
}
