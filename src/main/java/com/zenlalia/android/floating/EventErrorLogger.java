/*
 * Logs a Throwable at error level through Timber with a prefix chosen by eventName; STREAM_ERROR
 * and SOCKET_ERROR are the two prebuilt shared instances.
 */
package com.zenlalia.android.floating;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class EventErrorLogger<T>
    implements Consumer<Throwable> {
  public static final EventErrorLogger STREAM_ERROR = new EventErrorLogger(0);
  public static final EventErrorLogger SOCKET_ERROR = new EventErrorLogger(1);

  // Selects which source (0 = stream, 1 = socket) the logged error belongs to.
  public final int eventName;

  @Override
  public final void accept(Throwable throwable) {
    StringBuilder message;
    // The prefix is chosen on every call from the value fixed at construction; for example
    // SOCKET_ERROR logs "socket event err: " followed by the throwable's toString.
    switch(eventName) {
    case 0:
      message = new StringBuilder();
      message.append("stream event err: ");
      message.append(throwable);
      Timber.e(message.toString());
      break;
    case 1:
      message = new StringBuilder();
      message.append("socket event err: ");
      message.append(throwable);
      Timber.e(message.toString());
      break;
    // Values other than 0 or 1 land here; throwing null raises a NullPointerException, and only
    // when accept runs, not when the logger is constructed.
    default:
      throw null;
    }
  }

  public EventErrorLogger(int eventName) {
    this.eventName = eventName;
  }
}
