/*
 * Builds the logging Interceptor through InterceptorModule from a SharedPreferences taken from its
 * provider and rejects a null result.
 */
package com.zenlalia.android.di.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class InterceptorModule_ProvideLogInterceptorFactory implements Factory<Interceptor> {
  private final InterceptorModule module;

  /**
   * Resolved on each get; this class stores neither the preferences nor the interceptor it
   * returns.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public InterceptorModule_ProvideLogInterceptorFactory(InterceptorModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public Interceptor get() {
    Interceptor provided = module.provideLoggingInterceptor(sharedPreferencesProvider.get());
    // A null from provideLoggingInterceptor is thrown as a NullPointerException, so get returns
    // non-null or throws.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
