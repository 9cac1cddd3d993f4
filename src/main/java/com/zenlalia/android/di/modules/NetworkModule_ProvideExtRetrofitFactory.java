/*
 * Dagger factory for a Retrofit built by NetworkModule.provideScalarsRetrofit from a Context, a
 * Moshi instance and an OkHttpClient, each fetched from its provider on every get(). A null result
 * becomes a NullPointerException, so dependents never receive null.
 */
package com.zenlalia.android.di.modules;

import android.content.Context;

import com.squareup.moshi.Moshi;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkModule_ProvideExtRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideExtRetrofitFactory(NetworkModule module, Provider<Context> contextProvider, Provider<Moshi> moshiProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates the arguments left to right, so the context, Moshi and client providers run
    // in that order, and any failure among them propagates before the module method runs.
    Retrofit provided = module.provideScalarsRetrofit(contextProvider.get(), moshiProvider.get(), okHttpClientProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
