/*
 * Each call returns a new Observable of join chat items. Every subscriber gets its own
 * JoinSubscribe, which reaches the chat socket through this provider.
 */
package com.zenlalia.android.socket

import com.belraren.kingkong.livecontroller.model.ChatModel
import io.reactivex.Observable

internal class JoinObservableProvider(
    internal val chatSocket: ChatSocketImpl
): Function0<Observable<ChatModel>> {

    override fun invoke(): Observable<ChatModel> {
        return Observable.create(
            JoinSubscribe(
                this
            )
        )
    }

}
