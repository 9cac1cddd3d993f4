/*
 * Builds the WebBrowserModel by passing a Context, SharedPreferences, UserMeStore and AuthApi,
 * each fetched from its provider, to WebBrowserModule.provideModel. Each get() fetches all four
 * again and calls the module again, so any reuse depends on the bindings behind the providers.
 */
package com.zenlalia.android.ui.web.inject;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenlalia.android.api.AuthApi;
import com.zenlalia.android.repository.UserMeStore;
import com.zenlalia.android.ui.web.viewmodel.WebBrowserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebBrowserModule_ProvideWebBrowserModelFactory
    implements Factory<WebBrowserModel> {
  private final WebBrowserModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<UserMeStore> userMeStoreProvider;

  private final Provider<AuthApi> authApiProvider;

  public WebBrowserModule_ProvideWebBrowserModelFactory(WebBrowserModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<UserMeStore> userMeStoreProvider,
      Provider<AuthApi> authApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.userMeStoreProvider = userMeStoreProvider;
    this.authApiProvider = authApiProvider;
  }

  @Override
  public WebBrowserModel get() {
    // Arguments are evaluated left to right, so the providers are asked in the order context,
    // preferences, store, API. An exception from any of them stops the model from being built.
    WebBrowserModel provided = module.provideModel(contextProvider.get(), preferencesProvider.get(), userMeStoreProvider.get(), authApiProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
