/*
 * RxJava mapper that reduces AuthData to its access token string, applied at the end of a token
 * refresh.
 */
package com.zenlalia.android.ui.web.viewmodel

import com.zenlalia.android.api.response.dto.AuthData

import io.reactivex.functions.Function

internal object AccessTokenExtractor : Function<AuthData, String> {
    override fun apply(data: AuthData): String = data.accessToken
}
