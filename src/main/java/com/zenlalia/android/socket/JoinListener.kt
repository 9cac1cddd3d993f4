/*
 * Turns each join event into a chat item. The first argument's text is parsed with the chat
 * socket's join adapter, emitted to the subscriber, and logged.
 */
package com.zenlalia.android.socket

import com.belraren.kingkong.livecontroller.model.ChatModel
import io.reactivex.ObservableEmitter
import io.socket.emitter.Emitter
import timber.log.Timber

internal class JoinListener(
    private val owner: JoinSubscribe,
    private val emitter: ObservableEmitter<ChatModel>
) : Emitter.Listener {

    override fun call(vararg args: Any?) {
        // If the payload parses to null, the JSON text {} is parsed instead. A join with unusable
        // content therefore still emits a chat item, built from an empty Join.
        with(owner.provider.chatSocket.joinAdapter) {
            (fromJson(args[0].toString()) ?: fromJson("{}")!!)
                .let { item ->
                    item.toChatModel().apply {
                        emitter.onNext(this)
                    }
                    Timber.d("Emitter EVENT_JOIN: $item, thread: ${Thread.currentThread().name}")
                }
        }
    }

}
