/*
 * Logs an error from the chat buffer at error level through Timber, then prints its stack trace;
 * one shared, stateless INSTANCE serves every subscriber.
 */
package com.zenlalia.android.floating;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class ChatBufferErrorConsumer<T>
    implements Consumer<Throwable> {
  public static final ChatBufferErrorConsumer INSTANCE = new ChatBufferErrorConsumer<Throwable>();

  @Override
  public void accept(Throwable error) {
    StringBuilder message = new StringBuilder();
    message.append("ChatBuffer error = ");
    message.append(error);
    Timber.e(message.toString());
    // printStackTrace writes to standard error, apart from the Timber line above.
    error.printStackTrace();
  }
}
