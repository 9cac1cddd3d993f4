/*
 * Creates a Socket.IO client for an address with the shared options and wraps it in one of three
 * socket kinds, chosen by an integer, handing each kind the dependencies it needs.
 */
package com.zenlalia.android.socket.base

import com.zenlalia.android.repository.gift.GiftManager
import com.zenlalia.android.socket.ChatSocketImpl
import com.zenlalia.android.socket.ControlSocketImpl
import com.zenlalia.android.socket.StateSocketImpl
import com.squareup.moshi.Moshi
import io.socket.client.IO

class AppSocketFactory(
    private val socketOptions: IO.Options,
    private val authenticator: Authenticator,
    private val moshi: Moshi,
    private val giftStore: GiftManager
) {

    fun create(socketType: Int, address: String, liveId: String?, liveKey: String?): AppSocket? {
        return IO.socket(address, socketOptions).let {
            // Type 1 builds a chat socket and type 2 a control socket with the gift store. Type 3
            // builds a state socket, which takes no live id or key. Any other value throws
            // RuntimeException, so the nullable result is never null here, although the client is
            // already built.
            when (socketType) {
                1 -> ChatSocketImpl(it, authenticator, moshi, liveId, liveKey)
                2 -> ControlSocketImpl(it, authenticator, moshi, giftStore, liveId, liveKey)
                3 -> StateSocketImpl(it, moshi, authenticator)
                else -> throw RuntimeException("socket type $socketType not support")
            }
        }
    }
}
