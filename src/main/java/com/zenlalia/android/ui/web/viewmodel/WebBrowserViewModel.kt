/*
 * Sits between the browser screen and WebBrowserModel. It checks URLs before asking the view to
 * load them, keeps the last URL passed to setCurrentUrl, and forwards token, user and app info
 * requests to the model.
 */
package com.zenlalia.android.ui.web.viewmodel

import android.util.Patterns

import com.zenlalia.android.api.response.dto.UserMeData
import com.zenlalia.android.repository.model.AppInfo
import com.zenlalia.android.utils.lifecycle.AutoDisposeViewModel

import io.reactivex.Single

class WebBrowserViewModel(private val view: WebBrowserView, private val model: WebBrowserModel) : AutoDisposeViewModel()
{
    private var currentUrl: String? = ""

    fun loadUrl(url: String)
    {
        // The whole string must match the web URL pattern; otherwise the view shows an error and
        // nothing is loaded.
        if (Patterns.WEB_URL.matcher(url).matches()) {
            view.loadUrl2(url)
        } else {
            view.showError()
        }
    }

    fun setCurrentUrl(url: String?)
    {
        currentUrl = url
    }

    fun getRefreshToken(): Single<String>
            = model.getRefreshToken()

    fun getAccessToken(): String
            = model.getAccessToken()

    /**
     * The stored URL is passed as the webviewVersion argument, and a null URL becomes an empty
     * string.
     */
    fun getAppInfo(): AppInfo
            = model.getAppInfo(currentUrl ?: "")

    fun getUserMe(): UserMeData
            = model.getUserMe()

    fun goBack()
        = view.goBack2()

    fun showError()
        = view.showError()
}
