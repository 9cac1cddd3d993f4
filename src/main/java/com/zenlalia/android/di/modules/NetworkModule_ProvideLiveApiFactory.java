/*
 * Supplies LiveApi by resolving a Retrofit from retrofitProvider and passing it to the module's
 * provideLiveApi. A null result is turned into a NullPointerException, so no injection point ever
 * receives null.
 */
package com.zenlalia.android.di.modules;

import com.zenlalia.android.api.LiveApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkModule_ProvideLiveApiFactory implements Factory<LiveApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideLiveApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LiveApi get() {
    // Each get() resolves and builds again; nothing is stored.
    LiveApi provided = module.provideLiveApi(retrofitProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
