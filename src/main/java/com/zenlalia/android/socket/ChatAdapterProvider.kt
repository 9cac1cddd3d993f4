/*
 * Builds the Moshi JSON adapter for Chat from the socket implementation's shared Moshi instance
 * whenever invoked.
 */
package com.zenlalia.android.socket

import com.zenlalia.android.socket.model.Chat
import com.squareup.moshi.JsonAdapter

internal class ChatAdapterProvider(private val impl: ChatSocketImpl) : () -> JsonAdapter<Chat> {
  override fun invoke(): JsonAdapter<Chat> {
    return impl.moshi.adapter(Chat::class.java)
  }
}
