/*
 * Shared stateless consumer that logs and posts a StopStreaming event with the IDLE_TOO_LONG
 * condition to the floating-view bus.
 */
package com.zenlalia.android.stream;

import com.zenlalia.android.bus.StreamingEndCondition;
import com.zenlalia.android.bus.room.FloatingViewBus;
import com.zenlalia.android.bus.room.FloatingViewBus.Event;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class IdleStopConsumer<T> implements Consumer<Long> {
  public static final IdleStopConsumer INSTANCE = new IdleStopConsumer();

  /**
   * The tick value is ignored; whatever emits decides when idle has lasted too long, and this only
   * relays the stop.
   */
  public final void accept(Long idleTicks) {
    Timber.i("Stop streaming due to the device idle for a long time.");
    FloatingViewBus.INSTANCE.post((Event)(new Event.StopStreaming(StreamingEndCondition.IDLE_TOO_LONG)));
  }

  IdleStopConsumer() {
  }
}
