/*
 * Each call returns a new Observable. Every subscriber to it runs its own BroadcastSubscribe,
 * which reaches the control socket through this provider.
 */
package com.zenlalia.android.socket

import com.belraren.kingkong.livecontroller.model.ChatModel
import io.reactivex.Observable

internal class BroadcastObservableProvider(
    internal val controlSocket: ControlSocketImpl
) : Function0<Observable<ChatModel>> {

    override fun invoke(): Observable<ChatModel> {
        return Observable.create(
            BroadcastSubscribe(
                this
            )
        )
    }
}
