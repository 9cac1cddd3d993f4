/*
 * Rebuilds one room socket when a reconnect timer fires. Type 1 restarts the chat socket, type 2
 * restarts the control socket, and any other type does nothing. For each type the old socket is
 * disconnected, its subscriptions are disposed, and the disposable is replaced. Only then does the
 * init hook create the new socket and connect it.
 */
package com.zenlalia.android.socket

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action

internal class ReconnectAction(
    private val controller: RoomSocketController,
    private val type: Int
) : Action {

    override fun run() {
        when (type) {
            // chat socket
            1 -> {
                controller.chatSocket?.disconnect()
                controller.chatDisposable.dispose()
                // A disposed CompositeDisposable disposes anything added to it later, so a new one
                // must exist before initChat adds subscriptions.
                controller.chatDisposable = CompositeDisposable()
                controller.initChat()
                // The !! throws if initChat left chatSocket null, for example when createSocket
                // found no chat hosts.
                controller.chatSocket!!.connect()
            }

            // control socket
            2 -> {
                controller.controlSocket?.disconnect()
                controller.controlDisposable.dispose()
                controller.controlDisposable = CompositeDisposable()
                controller.initControl()
                controller.controlSocket!!.connect()
            }
        }
    }
}
