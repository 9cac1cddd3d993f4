/*
 * Wraps a Socket.IO client socket behind the Connectable contract and keeps its own State. In this
 * code, State changes only through the static setState, which notifies StateListeners on real
 * changes. At construction it registers one AppSocketEventListener per lifecycle event, each with
 * a numeric code and this wrapper. Registering events, connect and disconnect pass through to the
 * client socket with logging. send turns an emit into a Completable.
 */
package com.zenlalia.android.socket.base

import io.reactivex.Completable
import io.socket.emitter.Emitter
import timber.log.Timber

abstract class AppSocket(private val socket: io.socket.client.Socket) :
    Connectable {

    /**
     * Receives each state change. A listener passed to addStateListener is also called once right
     * away with the current state.
     */
    fun interface StateListener {
        fun onStateChanged(state: State)
    }

    enum class State {
        IDLE,
        CONNECTING, AUTHENTICATING, READY,
        AUTH_ERROR,
        CONNECT_ERROR, CONNECT_TIMEOUT, RECONNECT_ERROR, CONNECT_CLOSE, RECONNECT_FAILED, RECONNECT_ATTEMPT
    }

    companion object {
        @JvmStatic
        fun setState(socket: AppSocket, newState: State) {
            // Only an actual change is published: with state READY, setting READY again notifies
            // nobody.
            if (socket.state != newState) {
                socket.state = newState
                // Loops over a copy of the list, so a listener that adds listeners or clears them
                // during notification does not disturb the iteration.
                socket.stateListeners.toList().forEach { it.onStateChanged(newState) }
            }
        }

        @JvmStatic
        fun getSocket(socket: AppSocket): io.socket.client.Socket = socket.socket
    }

    private val stateListeners = mutableListOf<StateListener>()
    /**
     * Starts as IDLE for every new wrapper.
     */
    private var state = State.IDLE

    fun getState2(): State = state

    init {
        // each lifecycle event is handled by a listener identified by its event code
        socket.run {
            on("connecting", AppSocketEventListener(2, this@AppSocket))
            on("connect", AppSocketEventListener(3, this@AppSocket))
            on("authenticated", AppSocketEventListener(4, this@AppSocket))
            on("unauthorized", AppSocketEventListener(5, this@AppSocket))
            on("close", AppSocketEventListener(6, this@AppSocket))
            on("reconnect_attempt", AppSocketEventListener(7, this@AppSocket))
            on("connect_error", AppSocketEventListener(8, this@AppSocket))
            on("connect_timeout", AppSocketEventListener(9, this@AppSocket))
            on("reconnect_error", AppSocketEventListener(10, this@AppSocket))
            on("reconnect_failed", AppSocketEventListener(0, this@AppSocket))
            on("disconnect", AppSocketEventListener(1, this@AppSocket))
        }
    }

    override fun addStateListener(stateListener: StateListener) {
        // The listener gets the current state before it is added, so it learns the state even if
        // no change ever follows.
        stateListener.onStateChanged(state)
        stateListeners.add(stateListener)
    }

    open fun clearStateListeners() = stateListeners.clear()

    override fun isConnected(): Boolean = socket.connected()

    override fun connect() {
        Timber.i("socket connect")
        socket.connect()
    }

    override fun disconnect() {
        Timber.i("socket disconnect")
        socket.disconnect()
    }

    fun on(event: String, listener: Emitter.Listener) {
        Timber.d("socket on $event")
        socket.on(event, listener)
    }

    fun send(event: String, data: Any): Completable {
        if (isConnected()) {
            // The connection is checked when send is called. The emit itself is deferred into
            // SocketSendCallable and runs only when the returned Completable is subscribed.
            return Completable.fromCallable(SocketSendCallable<Any>(this, event, data))
        } else {
            Timber.w("socket not ready, state=$state")
            return Completable.error(SocketNotConnectedException())
        }
    }

    /**
     * Each concrete socket supplies its own authentication step.
     */
    abstract fun onAuthenticate()
}
