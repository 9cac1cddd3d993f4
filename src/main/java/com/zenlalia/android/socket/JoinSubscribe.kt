package com.zenlalia.android.socket

import com.belraren.kingkong.livecontroller.model.ChatModel
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class JoinSubscribe(
    internal val provider: JoinObservableProvider
): ObservableOnSubscribe<ChatModel>{

    /**
     * Each subscription registers its own "join" listener, bound to that subscriber's emitter.
     */
    override fun subscribe(emitter: ObservableEmitter<ChatModel>) {
        provider.chatSocket.on(
            "join",
            JoinListener(
                this,
                emitter
            )
        )
    }
}
