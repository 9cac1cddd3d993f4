/*
 * Reads one tagged gift group from JSON and turns its gifts into UI items.
 */
package com.zenlalia.android.api.response.dto

import com.zenlalia.android.ui.gift.view.data.GiftUiData
import com.squareup.moshi.Json

data class GiftList(
    @Json(name = "tag_id") val tagId: Int = 0,
    @Json(name = "tag_name") val tagName: String = "",
    @Json(name = "tag_flag") val tagFlag: Int = 0,
    @Json(name = "list") val giftList: List<Gift>
) {
    /**
     * Wraps each gift in a GiftUiData, keeping giftList order; an empty giftList gives an empty
     * list.
     */
    fun toGiftUiData(): List<GiftUiData> {
        val giftUiList = mutableListOf<GiftUiData>()
        giftList.forEach {
            giftUiList.add(GiftUiData(gift = it))
        }

        return giftUiList
    }
}
