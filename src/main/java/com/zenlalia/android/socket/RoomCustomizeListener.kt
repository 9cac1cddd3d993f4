/*
 * Socket.IO listener for room_customize events. It parses the first argument's text with the
 * controller's adapter and emits the parsed message's data field to the Rx emitter.
 */
package com.zenlalia.android.socket

import com.zenlalia.android.socket.model.RoomCustomize
import io.reactivex.ObservableEmitter
import io.socket.emitter.Emitter
import timber.log.Timber

internal class RoomCustomizeListener(
    private val source: RoomCustomizeObservable,
    private val emitter: ObservableEmitter<RoomCustomize>
) : Emitter.Listener {

    override fun call(vararg args: Any) {

        // args[0] throws if the event arrives with no arguments.
        Timber.d("EVENT_ROOM_CUSTOMIZE it[0] : ${args[0]}")

        // If the payload parses to null, an empty JSON object is parsed instead, so an item is
        // still emitted.
        val msg = source.owner.controller.roomCustomizeAdapter.fromJson(args[0].toString())
            ?: source.owner.controller.roomCustomizeAdapter.fromJson("{}")!!

        emitter.onNext(msg!!.data)
        Timber.d("EVENT_ROOM_CUSTOMIZE: ${msg}, thread: ${Thread.currentThread().name}")
    }
}
