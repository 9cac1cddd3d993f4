/*
 * Dagger factory that builds an AutoStopMonitor by passing a Context and an AppConfig from its
 * providers to the module's provide method. Both get() and the static proxy reject a null result
 * with NullPointerException, because the provide method is not marked @Nullable.
 */
package com.zenlalia.android.stream;

import android.content.Context;

import com.zenlalia.android.config.AppConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamingModule_ProvideAutoStopMonitorFactory implements Factory<AutoStopMonitor> {
  private StreamingModule module;

  private Provider<Context> contextProvider;

  private Provider<AppConfig> configProvider;

  public StreamingModule_ProvideAutoStopMonitorFactory(StreamingModule module,
      Provider<Context> contextProvider, Provider<AppConfig> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public AutoStopMonitor get() {
    // Each call to get() invokes the module again with freshly obtained dependencies; this factory
    // caches nothing.
    AutoStopMonitor monitor = module.provideAutoStopMonitor(contextProvider.get(), configProvider.get());
    if (monitor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return monitor;
  }

  /**
   * Static variant for callers that already hold the module and arguments; it skips the providers
   * but keeps the same null check.
   */
  public static AutoStopMonitor proxyProvideAutoStopMonitor(StreamingModule instance,
      Context context, AppConfig config) {
    AutoStopMonitor monitor = instance.provideAutoStopMonitor(context, config);
    if (monitor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return monitor;
  }
}
