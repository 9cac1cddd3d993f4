/*
 * Builds the API OkHttpClient through NetworkModule from three Interceptor instances, header,
 * logging and response, each taken from its own provider, and rejects a null result. All three are
 * resolved on every get call, in that order.
 */
package com.zenlalia.android.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideApiOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * All three interceptor providers share the type Provider of Interceptor, so their position in
   * the constructor alone decides which interceptor fills which module parameter.
   */
  private final Provider<Interceptor> headerInterceptorProvider;

  private final Provider<Interceptor> logInterceptorProvider;

  private final Provider<Interceptor> responseInterceptorProvider;

  /**
   * Swapping two interceptor arguments here compiles without error but passes the wrong
   * interceptor to provideInterceptedOkHttpClient.
   */
  public NetworkModule_ProvideApiOkHttpClientFactory(NetworkModule module,
      Provider<Interceptor> headerInterceptorProvider,
      Provider<Interceptor> logInterceptorProvider,
      Provider<Interceptor> responseInterceptorProvider) {
    this.module = module;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.logInterceptorProvider = logInterceptorProvider;
    this.responseInterceptorProvider = responseInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Header is resolved first, then logging, then response, and they are passed in that same
    // order.
    OkHttpClient provided = module.provideInterceptedOkHttpClient(headerInterceptorProvider.get(), logInterceptorProvider.get(), responseInterceptorProvider.get());
    // A null client is reported as a NullPointerException rather than returned.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
