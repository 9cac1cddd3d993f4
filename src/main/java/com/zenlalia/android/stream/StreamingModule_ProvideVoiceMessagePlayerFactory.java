/*
 * Dagger factory producing a VoiceMessagePlayer from a Context: get() takes the Context from its
 * provider and calls the module, while the static proxy takes the Context directly. Either path
 * throws NullPointerException if the module returns null.
 */
package com.zenlalia.android.stream;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamingModule_ProvideVoiceMessagePlayerFactory implements Factory<VoiceMessagePlayer> {
  private StreamingModule module;

  private Provider<Context> contextProvider;

  public StreamingModule_ProvideVoiceMessagePlayerFactory(StreamingModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public VoiceMessagePlayer get() {
    // The module is called again on each get(); this class holds no player of its own.
    VoiceMessagePlayer player = module.provideVoiceMessagePlayer(contextProvider.get());
    if (player == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return player;
  }

  public static VoiceMessagePlayer proxyProvideVoiceMessagePlayer(StreamingModule instance,
      Context context) {
    VoiceMessagePlayer player = instance.provideVoiceMessagePlayer(context);
    if (player == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return player;
  }
}
