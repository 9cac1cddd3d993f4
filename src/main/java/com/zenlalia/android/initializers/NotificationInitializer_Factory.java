/*
 * Dagger factory that creates a NotificationInitializer from the NotificationHelper binding. The
 * helper is requested from its provider on every get(), so whether initializers share a helper
 * depends on that binding's scope.
 */
package com.zenlalia.android.initializers;

import com.zenlalia.android.notification.NotificationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationInitializer_Factory implements Factory<NotificationInitializer> {
  private final Provider<NotificationHelper> notificationHelperProvider;

  public NotificationInitializer_Factory(Provider<NotificationHelper> notificationHelperProvider) {
    this.notificationHelperProvider = notificationHelperProvider;
  }

  @Override
  public NotificationInitializer get() {
    return new NotificationInitializer(notificationHelperProvider.get());
  }
}
