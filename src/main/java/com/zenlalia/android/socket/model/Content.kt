/*
 * Holds a socket payload that Moshi parses from snake_case keys, and turns part of it into a
 * ChatModel entry that carries a fixed follow message.
 */
package com.zenlalia.android.socket.model

import com.belraren.kingkong.livecontroller.model.ChatModel
import com.squareup.moshi.Json

data class Content(
    @Json(name = "fe_id") val fe_id: Int,
    @Json(name = "fe_name") val fe_name: String,
    @Json(name = "fr_g_lvl") val fr_g_lvl: Int,
    @Json(name = "fr_grade_id") val fr_grade_id: Int,
    @Json(name = "fr_grade_lvl") val fr_grade_lvl: Int,
    @Json(name = "fr_id") val fr_id: String,
    @Json(name = "fr_lv") val fr_lv: Int,
    @Json(name = "fr_name") val fr_name: String,
    @Json(name = "fr_ugid") val fr_ugid: Int,
    @Json(name = "fr_uglv") val fr_uglv: Int
) {
    /**
     * Builds the model from only fr_id, fr_name, fr_ugid and fr_uglv, with the fixed values 4,
     * false and -1; the time comes from the caller's at rather than from the payload.
     */
    fun toFollowedChatModel(at: Long): ChatModel {
        return ChatModel(
            4,
            fr_id,
            fr_name,
            false,
            "追蹤了主播",
            -1,
            fr_ugid,
            fr_uglv,
            at
        )
    }
}
