/*
 * Decodes a join payload with Moshi and maps it to a ChatModel with a fixed welcome text; every
 * field has a default, so absent keys give empty strings, 0 or false.
 */
package com.zenlalia.android.socket.model

import com.belraren.kingkong.livecontroller.model.ChatModel
import com.squareup.moshi.Json

data class Join(
    @Json(name = "pfid") val pfId: String = "",
    @Json(name = "name") val name: String = "",
    @Json(name = "new_user") val isNewUser: Boolean = false,
    @Json(name = "ugid") val uGid: Int = 0,
    @Json(name = "uglv") val uGlv: Int = 0,
    @Json(name = "at") val timestamp: Long = 0
) {
    /**
     * The time comes from the payload's own at, so a payload without that key gives 0.
     */
    fun toChatModel(): ChatModel {
        return ChatModel(
            1,
            pfId,
            name,
            false,
            "來看直播囉！",
            -1,
            uGid,
            uGlv,
            timestamp
        )
    }
}
