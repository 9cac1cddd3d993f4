/*
 * Dagger factory that assembles a FloatingManager from six dependencies: a Context, GiftManager,
 * UserMeStore, VoiceMessagePlayer, floating-view listener and SharedPreferences. get() pulls each
 * from its provider in that order and passes them to the module; the static proxy does the same
 * with arguments supplied directly. Both paths throw NullPointerException rather than return null,
 * because the provide method is not declared @Nullable.
 */
package com.zenlalia.android.stream;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenlalia.android.floating.FloatingManager;
import com.zenlalia.android.floating.KKFloatingViewListener;
import com.zenlalia.android.repository.UserMeStore;
import com.zenlalia.android.repository.gift.GiftManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamingModule_ProvideFloatingManagerFactory implements Factory<FloatingManager> {
  private StreamingModule module;

  private Provider<Context> contextProvider;

  private Provider<GiftManager> giftManagerProvider;

  private Provider<UserMeStore> userMeStoreProvider;

  private Provider<VoiceMessagePlayer> voiceMessagePlayerProvider;

  private Provider<KKFloatingViewListener> floatingViewListenerProvider;

  private Provider<SharedPreferences> preferencesProvider;

  /**
   * The parameter order must match provideFloatingManager's argument order; the providers are
   * stored as given and not read until get().
   */
  public StreamingModule_ProvideFloatingManagerFactory(StreamingModule module,
      Provider<Context> contextProvider, Provider<GiftManager> giftManagerProvider,
      Provider<UserMeStore> userMeStoreProvider,
      Provider<VoiceMessagePlayer> voiceMessagePlayerProvider,
      Provider<KKFloatingViewListener> floatingViewListenerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.giftManagerProvider = giftManagerProvider;
    this.userMeStoreProvider = userMeStoreProvider;
    this.voiceMessagePlayerProvider = voiceMessagePlayerProvider;
    this.floatingViewListenerProvider = floatingViewListenerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FloatingManager get() {
    // Java evaluates the arguments left to right, so the providers are queried in declaration
    // order on every call, and each FloatingManager gets whatever those providers yield at that
    // moment.
    FloatingManager manager = module.provideFloatingManager(contextProvider.get(), giftManagerProvider.get(), userMeStoreProvider.get(), voiceMessagePlayerProvider.get(), floatingViewListenerProvider.get(), preferencesProvider.get());
    if (manager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return manager;
  }

  /**
   * Lets callers that already hold the six values build the manager without providers; the null
   * check is identical.
   */
  public static FloatingManager proxyProvideFloatingManager(StreamingModule instance,
      Context context, GiftManager giftManager, UserMeStore userMeStore,
      VoiceMessagePlayer voiceMessagePlayer, KKFloatingViewListener floatingViewListener,
      SharedPreferences preferences) {
    FloatingManager manager = instance.provideFloatingManager(context, giftManager, userMeStore, voiceMessagePlayer, floatingViewListener, preferences);
    if (manager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return manager;
  }
}
