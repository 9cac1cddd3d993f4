/*
 * Dagger factory for AuthApi. Each get() pulls a Retrofit from its provider, passes it to
 * NetworkModule.provideAuthApi and throws NullPointerException if the module returns null.
 */
package com.zenlalia.android.di.modules;

import com.zenlalia.android.api.AuthApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkModule_ProvideAuthApiFactory implements Factory<AuthApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAuthApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApi get() {
    // Nothing is cached at this level, so each call builds the API from a freshly fetched
    // Retrofit.
    AuthApi provided = module.provideAuthApi(retrofitProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
