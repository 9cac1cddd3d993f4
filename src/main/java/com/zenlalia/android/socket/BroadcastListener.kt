/*
 * Turns each room_broadcast event into chat items for one subscriber. It parses the first
 * argument's text with the control socket's broadcast adapter and emits only type 1 broadcasts.
 */
package com.zenlalia.android.socket

import com.belraren.kingkong.livecontroller.model.ChatModel
import io.reactivex.ObservableEmitter
import io.socket.emitter.Emitter
import timber.log.Timber

internal class BroadcastListener(
    private val owner: BroadcastSubscribe,
    private val emitter: ObservableEmitter<ChatModel>
) : Emitter.Listener {

    override fun call(vararg args: Any?) {
        // A payload that parses to null throws at the !! inside the socket callback. In that case
        // nothing is emitted and nothing is logged.
        owner.provider.controlSocket.roomBroadcastAdapter
            .fromJson(args[0].toString())!!.run {
                if (type == 1) {
                    emitter.onNext(content.toFollowedChatModel(this.at))
                }
                Timber.d("EVENT_ROOM_BROADCAST: $this, thread: ${Thread.currentThread().name}")
            }
    }

}
