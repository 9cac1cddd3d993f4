/*
 * Dagger factory for the floating-view listener, which the module creates with no inputs; get()
 * and the static proxy both call provideFloatingViewListener and turn a null result into a
 * NullPointerException.
 */
package com.zenlalia.android.stream;

import com.zenlalia.android.floating.KKFloatingViewListener;

import dagger.internal.Factory;

public final class StreamingModule_ProvideKKFloatingViewListenerFactory implements Factory<KKFloatingViewListener> {
  private StreamingModule module;

  public StreamingModule_ProvideKKFloatingViewListenerFactory(StreamingModule module) {
    this.module = module;
  }

  @Override
  public KKFloatingViewListener get() {
    // No providers are involved, so each call asks the module directly and no listener is cached
    // here.
    KKFloatingViewListener listener = module.provideFloatingViewListener();
    if (listener == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return listener;
  }

  public static KKFloatingViewListener proxyProvideKKFloatingViewListener(
      StreamingModule instance) {
    KKFloatingViewListener listener = instance.provideFloatingViewListener();
    if (listener == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return listener;
  }
}
