/*
 * Consumer for an end-live API response that logs the response's status message and then runs the
 * callback given at construction.
 */
package com.zenlalia.android.stream;

import com.zenlalia.android.api.response.ApiResponse;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import timber.log.Timber;

final class EndLiveConsumer<T> implements Consumer<ApiResponse> {
  public final void accept(ApiResponse response) {
    Timber.d(new StringBuilder("end live: status ").append(response.getStatusMessage()).toString());
    Function0 callback = this.callback;
    // The callback may be null, in which case only the log line is written; its Unit result is
    // discarded.
    if (callback != null) {
      Unit result = (Unit)callback.invoke();
    }

  }

  EndLiveConsumer(Function0 callback) {
    this.callback = callback;
  }

  final Function0 callback;
}
