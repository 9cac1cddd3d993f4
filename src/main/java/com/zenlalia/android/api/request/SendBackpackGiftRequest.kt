/*
 * Data class naming a backpack item by id and backpack_item_id, the count to send, and its target.
 */
package com.zenlalia.android.api.request

data class SendBackpackGiftRequest(
        val id: Int,
        val backpack_item_id: String,
        val numbers: Int,
        val anchor_pfid: String,  // 主播id
        val live_id: String // 直播id
)
