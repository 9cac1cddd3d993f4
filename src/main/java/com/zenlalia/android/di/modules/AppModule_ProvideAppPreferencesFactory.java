/*
 * Gets the default SharedPreferences from AppModule for the App supplied by its provider and turns
 * a null result into an exception.
 */
package com.zenlalia.android.di.modules;

import android.content.SharedPreferences;

import com.zenlalia.android.App;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideAppPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  /**
   * Resolved only inside get, so the App is not looked up when this factory is built.
   */
  private final Provider<App> appProvider;

  public AppModule_ProvideAppPreferencesFactory(AppModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    SharedPreferences provided = module.provideDefaultPreferences(appProvider.get());
    // Any caller of get receives either a preferences object or a NullPointerException, never
    // null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
