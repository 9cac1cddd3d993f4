/*
 * Action that logs the monitor's timeout in seconds as the stop reason, then tells that same
 * monitor to stop streaming; it holds no state beyond the monitor.
 */
package com.zenlalia.android.stream;

import io.reactivex.functions.Action;

import timber.log.Timber;

final class AutoStopAction implements Action {
  AutoStopAction(AutoStopMonitor monitor) {
    this.monitor = monitor;
  }

  public final void run() {
    Timber.d(new StringBuilder("stopStreaming due to screen off for ").append(this.monitor.getTimeoutSeconds$app_productionRelease()).append(" seconds").toString());
    this.monitor.stopStreaming$app_productionRelease();
  }

  final AutoStopMonitor monitor;
}
