/*
 * Maps a RoomCustomize to a chat item: gift_send becomes a gift entry, any other event type a
 * system entry. Other inputs fail the cast.
 */
package com.zenlalia.android.socket

import com.zenlalia.android.socket.model.RoomCustomize
import com.belraren.kingkong.livecontroller.model.ChatModel
import io.reactivex.functions.Function

internal object ChatModelMapper: Function<Any, ChatModel> {
    override fun apply(it: Any): ChatModel {
        return (it as RoomCustomize).run {
            if (eventType == "gift_send") {
                toGiftChatModel()
            } else
                toSystemChatModel()
        }
    }
}
