/*
 * Takes each item from a chat stream, casts it to ChatModel (any other type throws
 * ClassCastException), logs it and posts it to StreamerSocketEventBus as a Message event.
 */
package com.zenlalia.android.socket

import com.zenlalia.android.bus.room.StreamerSocketEventBus
import com.belraren.kingkong.livecontroller.model.ChatModel
import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ChatMessageConsumer : Consumer<Any> {
  override fun accept(it: Any) {
    val msg = it as ChatModel
    Timber.d("chatStream : recv chat: $msg")
    StreamerSocketEventBus.post(StreamerSocketEventBus.Event.Message(msg))
  }
}
