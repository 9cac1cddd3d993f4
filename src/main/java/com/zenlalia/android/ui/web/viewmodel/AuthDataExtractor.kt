/*
 * RxJava mapper that unwraps the AuthData payload from an API response.
 */
package com.zenlalia.android.ui.web.viewmodel

import com.zenlalia.android.api.response.ApiDataResponse
import com.zenlalia.android.api.response.dto.AuthData

import io.reactivex.functions.Function

internal object AuthDataExtractor : Function<ApiDataResponse<AuthData>, AuthData> {
    override fun apply(response: ApiDataResponse<AuthData>): AuthData {
        // The cast throws if data is null or of another type, so the stream ends in an error.
        return response.data as AuthData
    }
}
