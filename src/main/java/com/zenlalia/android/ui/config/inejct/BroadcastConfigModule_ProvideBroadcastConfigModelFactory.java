/*
 * Supplies BroadcastConfigModel by resolving five inputs (two SharedPreferences, a JsonAdapter for
 * BroadcastSetting, a LiveApi and an AppConfig) and passing them to the module's
 * provideBroadcastConfigModel. Nothing is cached between calls, and a null result throws
 * NullPointerException instead of being injected.
 */
package com.zenlalia.android.ui.config.inejct;

import android.content.SharedPreferences;

import com.zenlalia.android.api.LiveApi;
import com.zenlalia.android.config.AppConfig;
import com.zenlalia.android.repository.model.BroadcastSetting;
import com.zenlalia.android.ui.config.model.BroadcastConfigModel;
import com.squareup.moshi.JsonAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BroadcastConfigModule_ProvideBroadcastConfigModelFactory implements Factory<BroadcastConfigModel> {
  private final BroadcastConfigModule module;

  private final Provider<SharedPreferences> authPrefsProvider;

  /**
   * authPrefsProvider and streamPrefsProvider share a type, so only the constructor's parameter
   * order keeps the auth and stream preferences apart; swapping them still compiles.
   */
  private final Provider<SharedPreferences> streamPrefsProvider;

  private final Provider<JsonAdapter<BroadcastSetting>> jsonAdapterProvider;

  private final Provider<LiveApi> liveApiProvider;

  private final Provider<AppConfig> appConfigProvider;

  public BroadcastConfigModule_ProvideBroadcastConfigModelFactory(BroadcastConfigModule module,
      Provider<SharedPreferences> authPrefsProvider, Provider<SharedPreferences> streamPrefsProvider,
      Provider<JsonAdapter<BroadcastSetting>> jsonAdapterProvider, Provider<LiveApi> liveApiProvider,
      Provider<AppConfig> appConfigProvider) {
    this.module = module;
    this.authPrefsProvider = authPrefsProvider;
    this.streamPrefsProvider = streamPrefsProvider;
    this.jsonAdapterProvider = jsonAdapterProvider;
    this.liveApiProvider = liveApiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public BroadcastConfigModel get() {
    // Arguments resolve left to right, auth preferences first, and are passed in the same order
    // the constructor received them.
    BroadcastConfigModel provided = module.provideBroadcastConfigModel(authPrefsProvider.get(),
        streamPrefsProvider.get(), jsonAdapterProvider.get(), liveApiProvider.get(),
        appConfigProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
