/*
 * Posts each ChatModel to StreamerSocketEventBus as a Message event; the two shared instances
 * differ only in their log text, with mode 0 for gift messages and mode 1 for room broadcasts.
 */
package com.zenlalia.android.socket

import com.zenlalia.android.bus.room.StreamerSocketEventBus
import com.belraren.kingkong.livecontroller.model.ChatModel
import io.reactivex.functions.Consumer
import timber.log.Timber

class StreamerMessageConsumer private constructor(val mode: Int) : Consumer<ChatModel> {
  companion object {
    val streamerGiftMessageConsumer = StreamerMessageConsumer(0)

    val streamerRoomBroadcastConsumer = StreamerMessageConsumer(1)
  }

  override fun accept(chat: ChatModel) {
    // Both branches post the same event type, so subscribers cannot tell the two sources apart;
    // any other mode throws.
    when (mode) {
      0 -> {
        Timber.d("giftMessageStream : recv chat: $chat")
        StreamerSocketEventBus.post(StreamerSocketEventBus.Event.Message(chat))
      }
      1 -> {
        Timber.d("roomBroadcastFollowMsg : Receive chat = $chat")
        StreamerSocketEventBus.post(StreamerSocketEventBus.Event.Message(chat))
      }
      else -> throw NullPointerException()
    }
  }
}
