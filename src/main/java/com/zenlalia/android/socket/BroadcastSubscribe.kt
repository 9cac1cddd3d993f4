/*
 * For each subscriber, registers a room_broadcast listener on the control socket that feeds that
 * subscriber's emitter.
 */
package com.zenlalia.android.socket

import com.belraren.kingkong.livecontroller.model.ChatModel
import com.zenlalia.android.socket.base.AppSocket
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class BroadcastSubscribe(
    internal val provider: BroadcastObservableProvider
) : ObservableOnSubscribe<ChatModel> {

    override fun subscribe(emitter: ObservableEmitter<ChatModel>) {
        val listener = BroadcastListener(
            this,
            emitter
        )
        provider.controlSocket.on(
            "room_broadcast",
            listener
        )
        // Removes this exact listener instance when the subscription ends, so listeners of other
        // subscribers stay attached. Registration goes through AppSocket.on, but removal uses the
        // raw socket.
        emitter.setCancellable { AppSocket.getSocket(provider.controlSocket).off("room_broadcast", listener) }
    }
}
