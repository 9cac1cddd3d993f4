/*
 * Unwraps an API data response into AuthData by casting its payload, for use as an RxJava map
 * step.
 */
package com.zenlalia.android.ui.auth.phonelogin.model

import com.zenlalia.android.api.response.ApiDataResponse
import com.zenlalia.android.api.response.dto.AuthData
import io.reactivex.functions.Function

internal object AuthDataMapper : Function<ApiDataResponse<*>, AuthData> {
  override fun apply(t: ApiDataResponse<*>): AuthData {
    return t.data as AuthData
  }
}
