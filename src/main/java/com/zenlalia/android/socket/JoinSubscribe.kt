/*
 * For each subscriber, attaches a join listener to the chat socket that feeds that subscriber's
 * emitter.
 */
package com.zenlalia.android.socket

import com.belraren.kingkong.livecontroller.model.ChatModel
import com.zenlalia.android.socket.base.AppSocket
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class JoinSubscribe(
    internal val provider: JoinObservableProvider
): ObservableOnSubscribe<ChatModel>{

    override fun subscribe(emitter: ObservableEmitter<ChatModel>) {
        val listener = JoinListener(
            this,
            emitter
        )
        provider.chatSocket.on(
            "join",
            listener
        )
        // On disposal, this exact listener is removed from the raw socket. Without this, it would
        // keep being called after the subscriber is gone.
        emitter.setCancellable { AppSocket.getSocket(provider.chatSocket).off("join", listener) }
    }
}
