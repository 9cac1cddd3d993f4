/*
 * Stateless error handler, shared through INSTANCE, that logs a panel-change failure at error
 * level with an empty argument array for Timber's format.
 */
package com.zenlalia.android.ui.draggable.viewmodel;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class DraggablePanelChangeErrorConsumer<T> implements Consumer<Throwable> {
  public static final DraggablePanelChangeErrorConsumer INSTANCE = new DraggablePanelChangeErrorConsumer();

  @Override
  public final void accept(Throwable throwable) {
    String message = "error dealing with panel change: " + throwable;
    Object[] args = new Object[0];
    Timber.e(message, args);
  }
}
