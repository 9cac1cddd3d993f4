/*
 * Data source contract for the browser screen: app info, the current user, the stored access token
 * and an asynchronous token refresh.
 */
package com.zenlalia.android.ui.web.viewmodel

import com.zenlalia.android.api.response.dto.UserMeData
import com.zenlalia.android.repository.model.AppInfo

import io.reactivex.Single

interface WebBrowserModel
{
    fun getAppInfo(webviewVersion: String): AppInfo

    fun getUserMe(): UserMeData

    fun getRefreshToken(): Single<String>

    fun getAccessToken(): String
}
