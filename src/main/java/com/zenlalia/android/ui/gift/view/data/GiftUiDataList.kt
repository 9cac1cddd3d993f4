/*
 * Groups gift entries under one tag's id, name and flag.
 */
package com.zenlalia.android.ui.gift.view.data

data class GiftUiDataList(val tagId: Int, val tagName: String, val tagFlag: Int, val giftList: List<GiftUiData>)
