/*
 * Builds the response Interceptor through InterceptorModule from Moshi, a deferred TokenApi and a
 * SharedPreferences, and rejects a null result. Moshi and preferences are needed when get runs;
 * TokenApi is only needed when the interceptor first asks for it.
 */
package com.zenlalia.android.di.modules;

import android.content.SharedPreferences;

import com.zenlalia.android.api.TokenApi;
import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class InterceptorModule_ProvideResponseInterceptorFactory implements Factory<Interceptor> {
  private final InterceptorModule module;

  private final Provider<Moshi> moshiProvider;

  /**
   * Never called by this class itself: the Lazy made from it resolves TokenApi on its first get
   * and then returns that same cached instance, so creating the interceptor does not require
   * TokenApi to exist yet.
   */
  private final Provider<TokenApi> tokenApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public InterceptorModule_ProvideResponseInterceptorFactory(InterceptorModule module,
      Provider<Moshi> moshiProvider, Provider<TokenApi> tokenApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.tokenApiProvider = tokenApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Each call wraps the TokenApi provider in a new Lazy, so the cached TokenApi is per
   * interceptor, not shared across calls.
   */
  @Override
  public Interceptor get() {
    // TokenApi is not resolved here: its provider goes to DoubleCheck.lazy as is, while Moshi and
    // SharedPreferences are resolved before the call.
    Interceptor provided = module.provideResponseInterceptor(moshiProvider.get(), DoubleCheck.lazy(tokenApiProvider), sharedPreferencesProvider.get());
    // Null from the module becomes a NullPointerException, so callers never receive a null
    // interceptor.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
