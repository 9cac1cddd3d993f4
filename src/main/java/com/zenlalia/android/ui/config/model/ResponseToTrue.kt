/*
 * Maps any API response to true, ignoring its contents.
 */
package com.zenlalia.android.ui.config.model

import com.zenlalia.android.api.response.ApiResponse
import io.reactivex.functions.Function

object ResponseToTrue : Function<ApiResponse, Boolean> {
    override fun apply(t: ApiResponse) = true
}
