/*
 * Stateless error handler, shared through INSTANCE, that logs a failure in the user follow-state
 * stream with the throwable's string form.
 */
package com.zenlalia.android.ui.draggable.viewmodel;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class FollowStateErrorConsumer<T> implements Consumer<Throwable> {
  public static final FollowStateErrorConsumer INSTANCE = new FollowStateErrorConsumer();

  @Override
  public final void accept(Throwable throwable) {
    Timber.e("error dealing with user follow state changed: " + throwable);
  }
}
