/*
 * Pairs an anchor_pfid with a live_id; both are required and non-null.
 */
package com.zenlalia.android.api.request

class GiftListRequest(
        val anchor_pfid: String,
        val live_id: String
)
