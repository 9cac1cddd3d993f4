/*
 * Stateless error handler, shared through INSTANCE, that logs a room-update-listener failure with
 * the throwable's string form.
 */
package com.zenlalia.android.ui.draggable.player.viewmodel;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class RoomUpdateErrorConsumer<T> implements Consumer<Throwable> {
  public static final RoomUpdateErrorConsumer INSTANCE = new RoomUpdateErrorConsumer();

  @Override
  public final void accept(Throwable throwable) {
    Timber.e("registerRoomUpdateListener error: " + throwable);
  }
}
