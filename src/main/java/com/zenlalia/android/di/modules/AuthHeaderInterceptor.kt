package com.zenlalia.android.di.modules

import android.content.Context
import android.content.SharedPreferences
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the stored access token as USER-TOKEN (empty when signed out), unless the request names its
 * own, and the device language with every API request. The token is read per request, so a
 * refreshed token is used at once.
 */
internal class AuthHeaderInterceptor(
    private val authPrefs: SharedPreferences,
    private val context: Context
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = chain.request().header("USER-TOKEN") ?: authPrefs.getString("auth.access_token", null) ?: ""
        val request = chain.request().newBuilder()
            .header("USER-TOKEN", token)
            .header("Accept-Language", context.resources.configuration.locale.toLanguageTag())
            .build()
        return chain.proceed(request)
    }
}
