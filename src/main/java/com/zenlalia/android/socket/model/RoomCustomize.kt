/*
 * Mirrors a room event from the socket as a Moshi-mapped data class and turns it into the gift or
 * chat models the live controller shows. Callers must set the mutable gift field before
 * converting, since gift name, type and image come only from it.
 */
package com.zenlalia.android.socket.model

import com.zenlalia.android.api.response.dto.Gift
import com.belraren.kingkong.livecontroller.model.ChatModel
import com.belraren.kingkong.livecontroller.model.GiftModel
import com.squareup.moshi.Json

/**
 * Every field has a default, so a payload missing a key still parses; prodCombo defaults to 1 and
 * notifyType to -1.
 */
data class RoomCustomize(
    @Json(name = "live_id")
    val liveId: String = "",

    @Json(name = "f_pfid")
    val senderPfId: String = "",

    @Json(name = "f_nickname")
    val senderName: String = "",

    @Json(name = "f_headimg")
    val senderPhoto: String = "",

    @Json(name = "Event")
    val eventType: String = "",

    @Json(name = "msg")
    val message: String = "",

    //#gift
    @Json(name = "prod_id")
    val giftId: Int = 0,

    @Json(name = "prod_cnt")
    val giftCount: Int = 0,

    @Json(name = "prod_combo")
    val prodCombo: Int = 1,

    @Json(name = "prod_clickid")
    val prodClickId: String = "",

    @Json(name = "at")
    val timestamp: Long = 0L,

    @Json(name = "ugid")
    val uGid: Int = 0,

    @Json(name = "uglv")
    val uGlv: Int = 0,

    @Json(name = "user_cnt_p")
    val userCount: Int = 0,

    @Json(name = "v_src")
    val voiceSource: String = "",

    @Json(name = "notify_type")
    val notifyType: Int = -1,

    var gift : Gift? = null,

) {

    /**
     * With gift still null, the name and image URL become empty strings and the type 0, while id,
     * count, combo and sender fields come straight from the message.
     */
    fun toGiftModel(): GiftModel {
        return GiftModel(
            giftName = gift?.name?:"",
            giftType = gift?.type?:0,
            giftId = giftId,
            giftCount = giftCount,
            prodCombo = prodCombo ,
            prodClickId = prodClickId,
            senderPfid = senderPfId,
            senderPhoto = senderPhoto,
            senderName = senderName,
            giftImgUrl = gift?.imageUrl?:""

        )
    }

    /**
     * The gift name fills two argument slots, so a null gift leaves both empty.
     */
    fun toGiftChatModel(): ChatModel {
        return ChatModel(
            2,
            senderPfId,
            senderName,
            false,
            gift?.name?:"",
            -1,
            uGid,
            uGlv,
            timestamp,
            giftCount,
            gift?.name?:"",
        )
    }

    /**
     * Here message goes into giftName; every other ChatModel parameter keeps its default.
     */
    fun toSystemChatModel(): ChatModel {
        return ChatModel(
            type = 3,
            giftName = message,
            timestamp = timestamp
        )
    }

    /**
     * Same layout as toGiftChatModel, but with 5 first, message in the name slot, a count of 0 and
     * an empty last string.
     */
    fun toVoiceChatModel(): ChatModel {
        return ChatModel(
            5,
            senderPfId,
            senderName,
            false,
            message,
            -1,
            uGid,
            uGlv,
            timestamp,
            0,
            "",
        )

    }

}
