/*
 * Logs a failure to send the own message at error level through Timber and prints its stack trace;
 * one stateless INSTANCE is shared.
 */
package com.zenlalia.android.floating;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class OwnMessageErrorConsumer<T>
    implements Consumer<Throwable> {
  public static final OwnMessageErrorConsumer INSTANCE = new OwnMessageErrorConsumer<Throwable>();

  @Override
  public void accept(Throwable error) {
    StringBuilder message = new StringBuilder();
    message.append("send own message error = ");
    message.append(error);
    Timber.e(message.toString());
    error.printStackTrace();
  }
}
