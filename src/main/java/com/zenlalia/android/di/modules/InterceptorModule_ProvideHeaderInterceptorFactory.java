/*
 * Builds the header Interceptor through InterceptorModule from a Context and a SharedPreferences,
 * each taken from a provider, and rejects a null result. Both dependencies are resolved on every
 * get call.
 */
package com.zenlalia.android.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class InterceptorModule_ProvideHeaderInterceptorFactory implements Factory<Interceptor> {
  private final InterceptorModule module;

  private final Provider<Context> contextProvider;

  /**
   * The preferences instance handed to the module; which preferences binding feeds this provider
   * is decided by the component that constructs this factory.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public InterceptorModule_ProvideHeaderInterceptorFactory(InterceptorModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public Interceptor get() {
    // Context is resolved before preferences, so a failing Context provider stops the preferences
    // lookup.
    Interceptor provided = module.provideHeaderInterceptor(contextProvider.get(), sharedPreferencesProvider.get());
    // A null interceptor is reported here as a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
