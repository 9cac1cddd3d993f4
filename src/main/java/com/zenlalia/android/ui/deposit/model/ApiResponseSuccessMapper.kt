/*
 * Maps any API response that arrives to true; failed calls reach subscribers as errors, never
 * false.
 */
package com.zenlalia.android.ui.deposit.model

import com.zenlalia.android.api.response.ApiResponse
import io.reactivex.functions.Function

object ApiResponseSuccessMapper : Function<ApiResponse, Boolean> {
  override fun apply(response: ApiResponse): Boolean {
    return true
  }
}
