/*
 * Builds a NotificationHelper from AppModule using a Context from its provider and turns a null
 * result into an exception.
 */
package com.zenlalia.android.di.modules;

import android.content.Context;

import com.zenlalia.android.notification.NotificationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideNotificationHelperFactory implements Factory<NotificationHelper> {
  private final AppModule module;

  /**
   * Looked up on every get; this class stores neither the Context nor the helper.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideNotificationHelperFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationHelper get() {
    NotificationHelper provided = module.provideNotificationHelper(contextProvider.get());
    // Failing here with a NullPointerException keeps null from reaching the classes that inject
    // the helper.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
