/*
 * Supplies a Moshi adapter for Join payloads, asking the chat socket's Moshi instance again on
 * each call.
 */
package com.zenlalia.android.socket

import com.zenlalia.android.socket.model.Join
import com.squareup.moshi.JsonAdapter

internal class JoinAdapterProvider(
    private val chatSocket: ChatSocketImpl
): Function0<JsonAdapter<Join>>{

    override fun invoke(): JsonAdapter<Join> {
        return chatSocket.moshi.adapter(Join::class.java)
    }
}
