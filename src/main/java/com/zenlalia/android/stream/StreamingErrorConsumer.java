/*
 * Shared stateless consumer for errors from the streaming-event handling: it logs the throwable at
 * debug level and prints its stack trace.
 */
package com.zenlalia.android.stream;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class StreamingErrorConsumer<T> implements Consumer<Throwable> {
  public static final StreamingErrorConsumer INSTANCE = new StreamingErrorConsumer();

  public final void accept(Throwable error) {
    Timber.d("error handleStreamingEvent " + error);
    error.printStackTrace();
  }

  StreamingErrorConsumer() {
  }
}
