/*
 * Supplies a Moshi JsonAdapter for RoomDetailData by passing the Moshi instance from its provider
 * to MainModule.provideRoomDetailAdapter.
 */
package com.zenlalia.android.ui.main.injection;

import com.zenlalia.android.api.response.dto.RoomDetailData;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainModule_ProvideRoomDetailDataJsonAdapterFactory implements Factory<JsonAdapter<RoomDetailData>> {
  private MainModule module;

  private Provider<Moshi> moshiProvider;

  public MainModule_ProvideRoomDetailDataJsonAdapterFactory(
      MainModule module, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<RoomDetailData> get() {
    // The adapter is requested from the module on every get. A null adapter throws
    // NullPointerException, so callers never need to check for it before parsing.
    JsonAdapter<RoomDetailData> instance = module.provideRoomDetailAdapter(moshiProvider.get());
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }
}
