/*
 * Dispatches stream-engine events to the owning service. A start begins auto-stop monitoring; a
 * stop or an error ends monitoring, reports the end condition through the notification helper and
 * stops the service. A cancel only stops the service, and any other event type is logged and
 * otherwise ignored.
 */
package com.zenlalia.android.stream;

import com.zenlalia.android.bus.StreamEventBus.Event;
import com.zenlalia.android.bus.StreamingEndCondition;
import com.zenlalia.android.notification.NotificationHelper;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class StreamingEventConsumer<T> implements Consumer<Event> {
  public final void accept(Event event) {
    Timber.d("handleStreamingEvent " + event);
    if (event instanceof Event.Started) {
      this.service.getAutoStopMonitor().startMonitor();
    } else {
      NotificationHelper notificationHelper;
      if (event instanceof Event.Stopped) {
        AutoStopMonitor monitor = this.service.getAutoStopMonitor();
        monitor.stopMonitor();
        notificationHelper = this.service.getNotificationHelper();
        // Stopped carries its own end condition, whereas the error branch below always reports
        // ERROR.
        notificationHelper.handleStreamingEnd(((Event.Stopped)event).getCondition());
        this.service.stopSelf();
      } else if (event instanceof Event.Error) {
        Timber.d(new StringBuilder("error from stream engine: ").append(((Event.Error)event).getE()).toString());
        this.service.getAutoStopMonitor().stopMonitor();
        notificationHelper = this.service.getNotificationHelper();
        notificationHelper.handleStreamingEnd(StreamingEndCondition.ERROR);
        this.service.stopSelf();
      } else if (event instanceof Event.Cancelled) {
        Timber.d("cancel streaming service");
        this.service.stopSelf();
      }
    }

  }

  StreamingEventConsumer(StreamingService service) {
    this.service = service;
  }

  final StreamingService service;
}
