/*
 * Pairs tagged gift groups with a separate flat list of hidden gifts.
 */
package com.zenlalia.android.api.response.dto

import com.squareup.moshi.Json

data class GiftClassData(
    @Json(name = "list") val giftClassList: List<GiftList>,
    @Json(name = "hidelist") val hideList: List<Gift>
)
