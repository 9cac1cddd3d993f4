/*
 * Unwraps an API response into its AuthData payload for an Rx map step, throwing
 * ClassCastException if the input or payload has another type.
 */
package com.zenlalia.android.ui.splash.model

import com.zenlalia.android.api.response.ApiDataResponse
import com.zenlalia.android.api.response.dto.AuthData
import io.reactivex.functions.Function

internal class AuthDataMapper private constructor() : Function<Any, AuthData> {
    override fun apply(o: Any): AuthData {
        val res = o as ApiDataResponse<*>
        return res.data as AuthData
    }

    companion object {
        val instance = AuthDataMapper()
    }

}
