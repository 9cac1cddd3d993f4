/*
 * Extracts the products list from an IAP products response. The list is returned as-is, without
 * copying, filtering or sorting, and a missing data field fails here.
 */
package com.zenlalia.android.ui.deposit.model

import com.zenlalia.android.api.response.ApiDataResponse
import com.zenlalia.android.api.response.dto.ProductInfo
import com.zenlalia.android.api.response.dto.ProductInfoList
import io.reactivex.functions.Function

object ProductListMapper : Function<ApiDataResponse<ProductInfoList>, List<ProductInfo>> {
  override fun apply(response: ApiDataResponse<ProductInfoList>): List<ProductInfo> {
    return response.data.products
  }
}
