/*
 * Dagger factory that builds an OkHttpClient by passing the Interceptor from
 * logInterceptorProvider to NetworkModule.provideLoggingOkHttpClient. It caches nothing and turns
 * a null client into a NullPointerException.
 */
package com.zenlalia.android.di.modules;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkModule_ProvideExtOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Interceptor> logInterceptorProvider;

  public NetworkModule_ProvideExtOkHttpClientFactory(NetworkModule module, Provider<Interceptor> logInterceptorProvider) {
    this.module = module;
    this.logInterceptorProvider = logInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The factory and module method names differ; this binding comes from
    // provideLoggingOkHttpClient.
    OkHttpClient provided = module.provideLoggingOkHttpClient(logInterceptorProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
