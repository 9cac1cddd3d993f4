/*
 * Dagger factory for StreamingHandler that combines the live API, the streaming service, two
 * SharedPreferences instances, the BroadcastSetting JSON adapter and the gift manager. get() reads
 * all six providers and passes them to the module; the static proxy accepts them directly. A null
 * from the module is turned into a NullPointerException on both paths.
 */
package com.zenlalia.android.stream;

import android.content.SharedPreferences;

import com.zenlalia.android.api.LiveApi;
import com.zenlalia.android.repository.gift.GiftManager;
import com.zenlalia.android.repository.model.BroadcastSetting;
import com.squareup.moshi.JsonAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamingModule_ProvideStreamingHandlerFactory implements Factory<StreamingHandler> {
  private StreamingModule module;

  private Provider<LiveApi> liveApiProvider;

  private Provider<StreamingService> streamingServiceProvider;

  private Provider<SharedPreferences> preferencesProvider;

  private Provider<JsonAdapter<BroadcastSetting>> adapterProvider;

  private Provider<GiftManager> giftManagerProvider;

  /**
   * Both preference providers share one type, so only their position tells them apart; swapping
   * the two here or in the calls below would still compile but would switch which instance the
   * handler gets in each slot.
   */
  private Provider<SharedPreferences> secondPreferencesProvider;

  public StreamingModule_ProvideStreamingHandlerFactory(StreamingModule module,
      Provider<LiveApi> liveApiProvider, Provider<StreamingService> streamingServiceProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<JsonAdapter<BroadcastSetting>> adapterProvider,
      Provider<GiftManager> giftManagerProvider,
      Provider<SharedPreferences> secondPreferencesProvider) {
    this.module = module;
    this.liveApiProvider = liveApiProvider;
    this.streamingServiceProvider = streamingServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.adapterProvider = adapterProvider;
    this.giftManagerProvider = giftManagerProvider;
    this.secondPreferencesProvider = secondPreferencesProvider;
  }

  @Override
  public StreamingHandler get() {
    // The streaming service also comes from a provider, so the handler receives whatever service
    // instance that provider yields when get() runs.
    StreamingHandler handler = module.provideStreamingHandler(liveApiProvider.get(), streamingServiceProvider.get(), preferencesProvider.get(), adapterProvider.get(), giftManagerProvider.get(), secondPreferencesProvider.get());
    if (handler == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return handler;
  }

  public static StreamingHandler proxyProvideStreamingHandler(StreamingModule instance,
      LiveApi liveApi, StreamingService streamingService, SharedPreferences preferences,
      JsonAdapter<BroadcastSetting> adapter, GiftManager giftManager,
      SharedPreferences secondPreferences) {
    StreamingHandler handler = instance.provideStreamingHandler(liveApi, streamingService, preferences, adapter, giftManager, secondPreferences);
    if (handler == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return handler;
  }
}
