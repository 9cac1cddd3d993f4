/*
 * Unwraps an API data response into its AuthData payload, for use as an RxJava mapping step.
 */
package com.zenlalia.android.worker

import com.zenlalia.android.api.response.ApiDataResponse
import com.zenlalia.android.api.response.dto.AuthData
import io.reactivex.functions.Function

internal object AuthDataExtractor : Function<ApiDataResponse<AuthData>, AuthData> {
    override fun apply(response: ApiDataResponse<AuthData>): AuthData = response.data
}
