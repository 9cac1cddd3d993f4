/*
 * Decodes one product: its id, a gold amount as Long, and its name.
 */
package com.zenlalia.android.api.response.dto

import com.squareup.moshi.Json

data class ProductInfo(
    @Json(name = "product_id")
    val productId:String,
    @Json(name="gold")
    val gold:Long,
    @Json(name="name")
    val title:String
)
