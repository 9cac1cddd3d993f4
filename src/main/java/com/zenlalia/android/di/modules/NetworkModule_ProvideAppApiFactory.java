/*
 * Obtains the AppApi from NetworkModule using the Retrofit supplied by its provider and rejects a
 * null result.
 */
package com.zenlalia.android.di.modules;

import com.zenlalia.android.api.AppApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAppApiFactory implements Factory<AppApi> {
  private final NetworkModule module;

  /**
   * Resolved on every get; this class keeps no AppApi between calls.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAppApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppApi get() {
    AppApi provided = module.provideAppApi(retrofitProvider.get());
    // A null AppApi surfaces here as a NullPointerException instead of at the first request.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
