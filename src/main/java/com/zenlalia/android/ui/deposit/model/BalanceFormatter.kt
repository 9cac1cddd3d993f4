/*
 * Turns a user-balance response into display text by formatting its combined balance with a
 * separator. A response without a usable data field fails inside this mapping.
 */
package com.zenlalia.android.ui.deposit.model

import com.zenlalia.android.api.response.ApiDataResponse
import com.zenlalia.android.api.response.dto.UserBalance
import com.zenlalia.android.utils.extension.formatWithSeparator
import io.reactivex.functions.Function

object BalanceFormatter : Function<ApiDataResponse<UserBalance>, String> {
  override fun apply(response: ApiDataResponse<UserBalance>): String {
    return response.data.combinedBalance.formatWithSeparator()
  }
}
