/*
 * Carries one gift's id, name, type, count, combo data, sender details and image URLs.
 */
package com.belraren.kingkong.livecontroller.model

/**
 * Every field is mutable, and senderPfid has no default.
 */
data class GiftModel (
        var giftId: Int,
        var giftName: String,
        var giftType: Int,
        var giftCount: Int = 0,
        var prodCombo: Int = 0,
        var prodClickId: String = "",
        var senderPfid: String,
        var senderPhoto: String,
        var senderName: String,
        var giftImgUrl: String,
        var giftWebpUrl: String = ""
)
