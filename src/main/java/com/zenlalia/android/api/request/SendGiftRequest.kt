/*
 * Every field is nullable with a null default, so callers set any subset by name.
 */
package com.zenlalia.android.api.request

class SendGiftRequest(

        val gift_id: String? = null,

        val gift_numbers: Int? = null,

        val auto_id: Int? = null,

        val anchor_pfid: String? = null,

        val live_id: String? = null,

        val prod_clickid: String? = null
)
