/*
 * Rx mapper that turns any received API response into true, ignoring its contents.
 */
package com.zenlalia.android.stream

import com.zenlalia.android.api.response.ApiResponse
import io.reactivex.functions.Function

internal object ApiResponseToTrue : Function<ApiResponse, Boolean> {

    override fun apply(apiResponse: ApiResponse): Boolean = true
}
