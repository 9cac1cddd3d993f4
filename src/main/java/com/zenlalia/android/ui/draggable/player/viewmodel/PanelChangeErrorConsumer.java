/*
 * Stateless error handler, shared through INSTANCE, that logs a panel-change failure at error
 * level with the throwable's string form.
 */
package com.zenlalia.android.ui.draggable.player.viewmodel;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class PanelChangeErrorConsumer<T> implements Consumer<Throwable> {
  public static final PanelChangeErrorConsumer INSTANCE = new PanelChangeErrorConsumer();

  @Override
  public final void accept(Throwable throwable) {
    Timber.e("error dealing with panel change: " + throwable);
  }
}
