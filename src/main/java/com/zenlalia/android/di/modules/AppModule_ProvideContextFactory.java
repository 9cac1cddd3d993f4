/*
 * Dagger factory that yields the Context AppModule provides for the application instance. Each
 * get() asks appProvider for an App and passes it, with the module, to the static helper, which
 * rejects a null result.
 */
package com.zenlalia.android.di.modules;

import android.content.Context;

import com.zenlalia.android.App;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<App> appProvider;

  public AppModule_ProvideContextFactory(AppModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    // Nothing is cached here; every call fetches an App and runs the module method again.
    return provideContext(module, appProvider.get());
  }

  /**
   * Same as get(), with the module and the App supplied by the caller.
   */
  public static Context provideContext(AppModule instance, App app) {
    Context provided = instance.provideContext(app);
    // Throws NullPointerException so that a null Context never reaches a dependent.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
