/*
 * Unwraps an API data response into UserMeData by casting its payload; any other payload type
 * throws ClassCastException.
 */
package com.zenlalia.android.ui.auth.phonelogin.model

import com.zenlalia.android.api.response.ApiDataResponse
import com.zenlalia.android.api.response.dto.UserMeData
import io.reactivex.functions.Function

internal object UserMeMapper : Function<ApiDataResponse<*>, UserMeData> {
  override fun apply(t: ApiDataResponse<*>): UserMeData {
    return t.data as UserMeData
  }
}
