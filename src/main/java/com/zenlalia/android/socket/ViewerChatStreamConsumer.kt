/*
 * Logs each ChatModel from the chat socket stream and posts it to ViewerSocketEventBus as a
 * Message event for the viewer room.
 */
package com.zenlalia.android.socket

import com.zenlalia.android.bus.room.ViewerSocketEventBus
import com.belraren.kingkong.livecontroller.model.ChatModel
import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ViewerChatStreamConsumer : Consumer<ChatModel> {
  override fun accept(chat: ChatModel) {
    Timber.d("chatStream : Receive chat = $chat")
    ViewerSocketEventBus.post(ViewerSocketEventBus.Event.Message(chat))
  }
}
