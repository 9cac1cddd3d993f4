/*
 * Connects the room_customize socket event to an RxJava emitter. Each subscription registers its
 * own listener. When the subscription is disposed, that same listener is removed from the socket
 * returned by AppSocket.getSocket for the controller, so listeners do not pile up across
 * subscribers.
 */
package com.zenlalia.android.socket

import com.zenlalia.android.socket.base.AppSocket
import com.zenlalia.android.socket.model.RoomCustomize
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class RoomCustomizeObservable(
    internal val owner: RoomCustomizeObservableFactory
) : ObservableOnSubscribe<RoomCustomize> {

    override fun subscribe(emitter: ObservableEmitter<RoomCustomize>) {
        val listener = RoomCustomizeListener(this, emitter)
        owner.controller.on("room_customize", listener)
        emitter.setCancellable { AppSocket.getSocket(owner.controller).off("room_customize", listener) }
    }
}
