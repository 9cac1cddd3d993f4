/*
 * Builds a StateSocketController from AppModule using an AppSocketFactory and an AppConfig, both
 * obtained from providers, and rejects a null result. Each get resolves both dependencies again
 * and asks the module for a controller; this class holds no controller of its own.
 */
package com.zenlalia.android.di.modules;

import com.zenlalia.android.config.AppConfig;
import com.zenlalia.android.socket.StateSocketController;
import com.zenlalia.android.socket.base.AppSocketFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideStateSocketFactory implements Factory<StateSocketController> {
  private final AppModule module;

  private final Provider<AppSocketFactory> appSocketFactoryProvider;

  private final Provider<AppConfig> appConfigProvider;

  /**
   * Only stores the three references; no dependency is resolved until get runs.
   */
  public AppModule_ProvideStateSocketFactory(AppModule module,
      Provider<AppSocketFactory> appSocketFactoryProvider, Provider<AppConfig> appConfigProvider) {
    this.module = module;
    this.appSocketFactoryProvider = appSocketFactoryProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public StateSocketController get() {
    // The socket factory is resolved before the config, so an exception from the socket factory
    // provider means the AppConfig provider is never asked.
    StateSocketController provided = module.provideStateSocketController(appSocketFactoryProvider.get(), appConfigProvider.get());
    // A null controller becomes a NullPointerException, so get returns non-null or throws.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
