/*
 * Callable that, when invoked, logs the event name and payload and emits them on the Socket.IO
 * socket held by the given AppSocket, returning the result of emit.
 */
package com.zenlalia.android.socket.base;

import java.util.concurrent.Callable;

import timber.log.Timber;

final class SocketSendCallable<V> implements Callable<Object> {


  SocketSendCallable(AppSocket socket, String eventName, Object payload) {
    this.socket = socket;
    this.eventName = eventName;
    this.payload = payload;
  }

  final AppSocket socket;

  final String eventName;

  final Object payload;

  @Override
  public final Object call() {
    Timber.d(new StringBuilder("socket send=").append(this.eventName).append(", obj=").append(this.payload).toString());
    // The socket is fetched when call runs, not at construction, so the send uses whichever socket
    // AppSocket holds at that moment.
    return AppSocket.getSocket(this.socket).emit(this.eventName, this.payload);
  }

}
