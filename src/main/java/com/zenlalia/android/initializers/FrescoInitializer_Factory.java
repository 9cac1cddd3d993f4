/*
 * Dagger factory that builds a FrescoInitializer around the OkHttpClient it asks the provider for
 * on each get(), so every initializer gets whatever client that binding supplies.
 */
package com.zenlalia.android.initializers;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class FrescoInitializer_Factory implements Factory<FrescoInitializer> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public FrescoInitializer_Factory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public FrescoInitializer get() {
    return new FrescoInitializer(okHttpClientProvider.get());
  }
}
