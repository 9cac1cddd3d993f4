/*
 * Unwraps an ApiDataResponse to its data field, so fetchUserMe emits plain UserMeData; as an
 * object, one instance serves every call.
 */
package com.zenlalia.android.ui.login.model

import com.zenlalia.android.api.response.ApiDataResponse
import com.zenlalia.android.api.response.dto.UserMeData

import io.reactivex.functions.Function

internal object UserMeDataMapper : Function<ApiDataResponse<UserMeData>, UserMeData> {
    override fun apply(response: ApiDataResponse<UserMeData>): UserMeData {
        return response.data
    }
}
