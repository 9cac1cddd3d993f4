/*
 * Supplies ExternalApi to the dependency graph by passing a Retrofit from retrofitProvider to the
 * module's provideExternalApi. A null result becomes a NullPointerException rather than an
 * injected null.
 */
package com.zenlalia.android.di.modules;

import com.zenlalia.android.api.ExternalApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkModule_ProvideExternalApiFactory implements Factory<ExternalApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideExternalApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExternalApi get() {
    // No instance is kept, so each call resolves a Retrofit and builds the API anew.
    ExternalApi provided = module.provideExternalApi(retrofitProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
