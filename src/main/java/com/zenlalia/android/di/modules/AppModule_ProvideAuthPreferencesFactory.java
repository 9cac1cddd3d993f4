/*
 * Gets the auth SharedPreferences from AppModule for the App supplied by its provider and turns a
 * null result into an exception.
 */
package com.zenlalia.android.di.modules;

import android.content.SharedPreferences;

import com.zenlalia.android.App;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideAuthPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  /**
   * Asked on each get, not at construction, so building this factory does not require the App yet.
   */
  private final Provider<App> appProvider;

  public AppModule_ProvideAuthPreferencesFactory(AppModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    SharedPreferences provided = module.provideAuthPreferences(appProvider.get());
    // The null check means a module returning null fails here, not later at the point of use.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
