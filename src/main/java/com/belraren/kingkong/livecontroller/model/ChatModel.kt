/*
 * Holds one chat entry whose type decides what ChatViewHolder shows: welcomeMessage for 1, gift
 * fields for 2, name for 4, message otherwise.
 */
package com.belraren.kingkong.livecontroller.model

/**
 * Only type and timestamp have no default.
 */
data class ChatModel(
        val type: Int,
        val pfId: String = "",
        val name : String = "",
        var isAdmin: Boolean = false,
        val message: String = "",
        val nameColor : Int = -1,
        val levelIconId : Int = 0,
        val level : Int = 0,
        val timestamp: Long,
        val giftCount: Int = 0,
        val giftName: String = "",
        var isAnchor: Boolean = false,
        var isFollowed : Boolean = false,
        var enableMute : Boolean = false,
        var welcomeMessage : String = ""
)
