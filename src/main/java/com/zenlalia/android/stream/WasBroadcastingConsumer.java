/*
 * On any error, writes false under the stream.was_broadcasting key in the service's stream
 * preferences; the error itself is neither logged nor inspected.
 */
package com.zenlalia.android.stream;

import com.zenlalia.android.utils.extension.PreferenceHelper;

import io.reactivex.functions.Consumer;

final class WasBroadcastingConsumer<T> implements Consumer<Throwable> {
  public final void accept(Throwable error) {
    PreferenceHelper.INSTANCE.putValue(this.service.getStreamPrefs(), "stream.was_broadcasting", false);
  }

  WasBroadcastingConsumer(StreamingService service) {
    this.service = service;
  }

  final StreamingService service;
}
