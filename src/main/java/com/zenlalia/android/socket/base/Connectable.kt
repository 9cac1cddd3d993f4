/*
 * Lets callers drive a socket connection and watch its state changes without depending on the rest
 * of AppSocket.
 */
package com.zenlalia.android.socket.base

interface Connectable {

    fun connect()
    fun disconnect()
    fun isConnected(): Boolean
    fun addStateListener(stateListener: AppSocket.StateListener)
}
