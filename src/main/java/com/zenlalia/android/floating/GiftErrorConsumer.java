/*
 * Logs a failure to show a gift at debug level through Timber, as "error when show gift " followed
 * by the throwable; the shared INSTANCE holds no state.
 */
package com.zenlalia.android.floating;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class GiftErrorConsumer<T>
    implements Consumer<Throwable> {
  public static final GiftErrorConsumer INSTANCE = new GiftErrorConsumer<Throwable>();

  @Override
  public void accept(Throwable it) {
    StringBuilder message = new StringBuilder();
    message.append("error when show gift ");
    message.append(it);
    Timber.d(message.toString());
  }
}
