/*
 * Consumer of floating-view bus events that treats each event as activity: it logs, then emits 0
 * into the idle-checker processor owned by the shared monitor.
 */
package com.zenlalia.android.stream;

import com.zenlalia.android.bus.room.FloatingViewBus.Event;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class IdleResetConsumer<T> implements Consumer<Event> {
  public final void accept(Event event) {
    Timber.i("Reset idle timer.");
    // The event itself is never inspected.
    this.monitor.getIdleCheckerProcessor$app_productionRelease().onNext((long)0);
  }

  IdleResetConsumer(AutoStopMonitor monitor) {
    this.monitor = monitor;
  }

  final AutoStopMonitor monitor;
}
