/*
 * Chat message mapped by Moshi in which every field has a default, so an object missing any key
 * still decodes to empty strings, false and zeros. nameColor defaults to 0xFFFFFFFF, which toInt
 * turns into -1, and carries the HexColor qualifier.
 */
package com.zenlalia.android.socket.model

import com.zenlalia.android.di.adapter.HexColor
import com.belraren.kingkong.livecontroller.model.ChatModel
import com.squareup.moshi.Json

data class Chat(
    @Json(name = "pfid")
    val pfId: String = "",
    @Json(name = "live_id")
    val liveId: String = "",
    @Json(name = "is_admin")
    val isAdmin: Boolean = false,
    @Json(name = "name")
    val name: String = "",
    @Json(name = "msg")
    var message: String = "",
    @HexColor
    @Json(name = "n_cr")
    val nameColor: Int = 0xFFFFFFFF.toInt(),
    @Json(name = "ugid")
    val uGid: Int = 0,
    @Json(name = "uglv")
    val uGlv: Int = 0,
    @Json(name = "at")
    val timestamp: Long = 0
) {
    /**
     * Passes 0 first, then the remaining fields in declaration order; liveId is the only field not
     * passed.
     */
    fun toChatModel(): ChatModel {
        return ChatModel(
            0,
            pfId,
            name,
            isAdmin,
            message,
            nameColor,
            uGid,
            uGlv,
            timestamp
        )
    }
}
