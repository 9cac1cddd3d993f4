/*
 * Error that AppSocket.send returns in its Completable when the socket is not connected. It
 * extends Throwable directly, not Exception.
 */
package com.zenlalia.android.socket.base

class SocketNotConnectedException : Throwable()
