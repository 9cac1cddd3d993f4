/*
 * Keeps gift_send items whose gift exists in the gift store, plus every system_notice item.
 */
package com.zenlalia.android.socket

import com.zenlalia.android.socket.model.RoomCustomize
import io.reactivex.functions.Predicate

internal class GiftFilter(private val controlSocket: ControlSocketImpl) : Predicate<Any> {

    override fun test(it: Any): Boolean {
        val item = (it as RoomCustomize)
        if (item.eventType == "gift_send")
            // Side effect: the looked-up gift is written onto the item so later mappers can use
            // it. A gift the store does not have leaves null, which drops the item.
            item.gift = controlSocket.giftManager.getGiftInStore(item.giftId.toString())
        return item.eventType == "gift_send" && item.gift != null || item.eventType == "system_notice"
    }
}
