/*
 * Shared stateless consumer that logs view-event errors at debug level with a fixed prefix; the
 * error is not rethrown or otherwise handled.
 */
package com.zenlalia.android.stream;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class ViewEventErrorConsumer<T> implements Consumer<Throwable> {
  public static final ViewEventErrorConsumer INSTANCE = new ViewEventErrorConsumer();

  public final void accept(Throwable error) {
    String prefix = "view event err: ";
    Timber.d(prefix + error);
  }

  ViewEventErrorConsumer() {
  }
}
