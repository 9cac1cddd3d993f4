/*
 * Builds the API Retrofit through NetworkModule from a Context, an OkHttpClient and a Moshi
 * instance, each taken from a provider, and rejects a null result.
 */
package com.zenlalia.android.di.modules;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideApiRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  /**
   * The client passed to Retrofit; whichever OkHttpClient binding the component wires in here is
   * the one every API built from this Retrofit uses.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public NetworkModule_ProvideApiRetrofitFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Dependencies are resolved left to right, Context, client, Moshi, and a fresh module call
    // happens on every get.
    Retrofit provided = module.provideRetrofit(contextProvider.get(), okHttpClientProvider.get(), moshiProvider.get());
    // Null from provideRetrofit becomes a NullPointerException, so API factories built on it
    // receive a Retrofit or an exception.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
