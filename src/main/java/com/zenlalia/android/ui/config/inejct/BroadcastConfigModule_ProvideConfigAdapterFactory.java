/*
 * Supplies a Moshi JsonAdapter for BroadcastSetting by passing the Moshi instance from its
 * provider to the module's provideBroadcastSettingAdapter.
 */
package com.zenlalia.android.ui.config.inejct;

import com.zenlalia.android.repository.model.BroadcastSetting;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BroadcastConfigModule_ProvideConfigAdapterFactory implements Factory<JsonAdapter<BroadcastSetting>> {
  private final BroadcastConfigModule module;

  private final Provider<Moshi> moshiProvider;

  public BroadcastConfigModule_ProvideConfigAdapterFactory(
      BroadcastConfigModule module, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<BroadcastSetting> get() {
    // The Moshi instance is fetched on each get, so the adapter is built against whatever instance
    // that provider returns, shared or not.
    JsonAdapter<BroadcastSetting> adapter = module.provideBroadcastSettingAdapter(moshiProvider.get());
    if (adapter == null) {
      // A null adapter fails here rather than when a setting is first read or written.
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return adapter;
  }
}
