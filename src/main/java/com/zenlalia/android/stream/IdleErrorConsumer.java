/*
 * Shared stateless consumer that logs an idle-checker error at info level; it does not rethrow, so
 * the log line is all the handling it does.
 */
package com.zenlalia.android.stream;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class IdleErrorConsumer<T> implements Consumer<Throwable> {
  public static final IdleErrorConsumer INSTANCE = new IdleErrorConsumer();

  public final void accept(Throwable error) {
    Timber.i(new StringBuilder("Idle checker error, ").append(error).toString());
  }

  IdleErrorConsumer() {
  }
}
