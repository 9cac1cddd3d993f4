/*
 * Pairs a JSON info_msg string with the list of ProductInfo entries.
 */
package com.zenlalia.android.api.response.dto

import com.squareup.moshi.Json

data class ProductInfoList(
    @Json(name="info_msg")
    val message:String,
    @Json(name="list")
    val products:List<ProductInfo>
)
