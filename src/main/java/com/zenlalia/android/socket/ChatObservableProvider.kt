/*
 * Wraps the "msg" socket event in an Observable that parses each event's first argument with the
 * shared Chat adapter and emits it as a ChatModel; cancelling the subscription removes the
 * listener again.
 */
package com.zenlalia.android.socket

import com.belraren.kingkong.livecontroller.model.ChatModel
import com.zenlalia.android.socket.base.AppSocket
import io.reactivex.Observable
import io.socket.emitter.Emitter
import timber.log.Timber

internal class ChatObservableProvider(private val impl: ChatSocketImpl) : () -> Observable<ChatModel> {
  override fun invoke(): Observable<ChatModel> {
    return Observable.create<ChatModel> { emitter ->
      val listener = Emitter.Listener { args ->
        val chat = impl.chatAdapter.fromJson(args[0].toString())
            ?: impl.chatAdapter.fromJson("{}")!!
        // A null parse result is replaced by a Chat parsed from "{}", so null is never emitted.
        emitter.onNext(chat.toChatModel())
        Timber.d("Emitter EVENT_MSG: $chat, thread: ${Thread.currentThread().name}")
      }
      impl.on("msg", listener)
      emitter.setCancellable { AppSocket.getSocket(impl).off("msg", listener) }
    }
  }
}
