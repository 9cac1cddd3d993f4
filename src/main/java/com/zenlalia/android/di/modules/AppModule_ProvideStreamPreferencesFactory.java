/*
 * Gets the stream SharedPreferences from AppModule for the App supplied by its provider and turns
 * a null result into an exception.
 */
package com.zenlalia.android.di.modules;

import android.content.SharedPreferences;

import com.zenlalia.android.App;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideStreamPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  /**
   * Resolved inside get, so the App is only needed once preferences are requested.
   */
  private final Provider<App> appProvider;

  public AppModule_ProvideStreamPreferencesFactory(AppModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    SharedPreferences provided = module.provideStreamPreferences(appProvider.get());
    // A null from provideStreamPreferences surfaces here as a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
