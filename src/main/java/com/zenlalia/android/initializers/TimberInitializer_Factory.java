/*
 * Dagger factory that builds a TimberInitializer from the TimberLogger and SharedPreferences
 * bindings, fetching both afresh on each get() call.
 */
package com.zenlalia.android.initializers;

import android.content.SharedPreferences;

import com.zenlalia.android.utils.logger.TimberLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimberInitializer_Factory implements Factory<TimberInitializer> {
  private final Provider<TimberLogger> timberLoggerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public TimberInitializer_Factory(
      Provider<TimberLogger> timberLoggerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.timberLoggerProvider = timberLoggerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TimberInitializer get() {
    // The logger is requested before the preferences, and the two are passed in the order the
    // constructor declares them; swapping the providers would not compile, because their types
    // differ.
    return new TimberInitializer(timberLoggerProvider.get(), sharedPreferencesProvider.get());
  }
}
