/*
 * Defines the splash screen's data operations: saving, checking, clearing and refreshing stored
 * auth tokens, and fetching the current user and system config.
 */
package com.zenlalia.android.ui.splash.model

import com.zenlalia.android.api.response.dto.AuthData
import com.zenlalia.android.api.response.dto.SystemConfigData
import com.zenlalia.android.api.response.dto.UserMeData
import io.reactivex.Single

interface SplashModel {
    fun saveAuthData(authData: AuthData)
    fun isAuthValid(): Boolean
    fun fetchUserMe(): Single<UserMeData>
    fun fetchSystemConfig(): Single<SystemConfigData>
    fun clearRefreshToken()
    fun refreshAuthData(): Single<AuthData>
}
