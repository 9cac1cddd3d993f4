/*
 * Supplies TokenApi by resolving a Context, a Moshi and two interceptors and passing them to the
 * module's provideTokenApi; no Retrofit provider is involved. A null result throws
 * NullPointerException rather than being injected.
 */
package com.zenlalia.android.di.modules;

import android.content.Context;

import com.squareup.moshi.Moshi;
import com.zenlalia.android.api.TokenApi;
import okhttp3.Interceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkModule_ProvideTokenApiFactory implements Factory<TokenApi> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<Interceptor> logInterceptorProvider;

  /**
   * Both interceptor providers share one type, so only the constructor's argument order decides
   * which becomes the log interceptor and which the header interceptor; swapping them still
   * compiles.
   */
  private final Provider<Interceptor> headerInterceptorProvider;

  public NetworkModule_ProvideTokenApiFactory(NetworkModule module, Provider<Context> contextProvider, Provider<Moshi> moshiProvider, Provider<Interceptor> logInterceptorProvider, Provider<Interceptor> headerInterceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
    this.logInterceptorProvider = logInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  @Override
  public TokenApi get() {
    TokenApi provided = module.provideTokenApi(contextProvider.get(), moshiProvider.get(), logInterceptorProvider.get(), headerInterceptorProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
