/*
 * Dagger factory yielding the Moshi JSON adapter for BroadcastSetting: get() takes a Moshi
 * instance from its provider, hands it to the module, and throws NullPointerException if the
 * module returns null.
 */
package com.zenlalia.android.stream;

import com.zenlalia.android.repository.model.BroadcastSetting;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamingModule_ProvideBroadcastConfigAdapterFactory implements Factory<JsonAdapter<BroadcastSetting>> {
  private StreamingModule module;

  private Provider<Moshi> moshiProvider;

  public StreamingModule_ProvideBroadcastConfigAdapterFactory(StreamingModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<BroadcastSetting> get() {
    // Unlike the other module factories here, this one has no static proxy, so callers go through
    // get().
    JsonAdapter<BroadcastSetting> adapter = module.provideJsonAdapter(moshiProvider.get());
    if (adapter == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return adapter;
  }
}
