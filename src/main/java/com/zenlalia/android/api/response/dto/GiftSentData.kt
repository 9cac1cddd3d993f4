/*
 * Carries two balances, a gift id and the pfid string, each read from its JSON key.
 */
package com.zenlalia.android.api.response.dto

import com.squareup.moshi.Json

data class GiftSentData(
        @Json(name = "balance") val balance: Long,
        @Json(name = "balance_noble") val balanceNoble: Long,
        @Json(name = "gift_id") val giftId: Int,
        @Json(name = "pfid") val pfid: String
)
