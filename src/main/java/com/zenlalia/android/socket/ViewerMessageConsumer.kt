/*
 * Posts each ChatModel to ViewerSocketEventBus as a Message event; mode 0 receives the control
 * socket's chat messages and mode 1 its room broadcasts, and they differ only in log text.
 */
package com.zenlalia.android.socket

import com.zenlalia.android.bus.room.ViewerSocketEventBus
import com.belraren.kingkong.livecontroller.model.ChatModel
import io.reactivex.functions.Consumer
import timber.log.Timber

class ViewerMessageConsumer private constructor(val mode: Int) : Consumer<ChatModel> {
  companion object {
    val viewerGiftMessageConsumer = ViewerMessageConsumer(0)

    val viewerRoomBroadcastConsumer = ViewerMessageConsumer(1)
  }

  override fun accept(chat: ChatModel) {
    // Both branches post the same event type, so subscribers cannot tell the sources apart; any
    // other mode throws.
    when (mode) {
      0 -> {
        Timber.d("giftMessageStream : Receive chat = $chat")
        ViewerSocketEventBus.post(ViewerSocketEventBus.Event.Message(chat))
      }
      1 -> {
        Timber.d("roomBroadcastFollowMsg : Receive chat = $chat")
        ViewerSocketEventBus.post(ViewerSocketEventBus.Event.Message(chat))
      }
      else -> throw NullPointerException()
    }
  }
}
