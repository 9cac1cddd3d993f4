/*
 * Supplies AppSocketFactory by resolving socket options, an authenticator, a Moshi and a
 * GiftManager and passing them to the module's provideAppSocketFactory. get() only gathers the
 * four values; the static provideAppSocketFactory holds the module call and the null check, so
 * code that already has the values can build a factory without an instance of this class. The
 * static create is a plain constructor call.
 */
package com.zenlalia.android.di.modules;

import com.squareup.moshi.Moshi;
import com.zenlalia.android.repository.gift.GiftManager;
import com.zenlalia.android.socket.base.AppSocketFactory;
import com.zenlalia.android.socket.base.Authenticator;
import dagger.internal.Factory;
import io.socket.client.IO;
import javax.inject.Provider;

/**
 * A new socket factory on every get(); options, moshi and the gift manager are the component's singletons.
 */
public final class SocketModule_ProvideAppSocketFactoryFactory implements Factory<AppSocketFactory> {
  private final SocketModule module;

  private final Provider<IO.Options> socketOptionsProvider;

  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<GiftManager> giftManagerProvider;

  /**
   * All five arguments are stored as given and none is checked for null here, so a missing
   * provider only fails when get() runs.
   */
  public SocketModule_ProvideAppSocketFactoryFactory(
      SocketModule module,
      Provider<IO.Options> socketOptionsProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<Moshi> moshiProvider,
      Provider<GiftManager> giftManagerProvider) {
    this.module = module;
    this.socketOptionsProvider = socketOptionsProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.moshiProvider = moshiProvider;
    this.giftManagerProvider = giftManagerProvider;
  }

  @Override
  public AppSocketFactory get() {
    // Providers resolve left to right: options, authenticator, Moshi, then gift manager.
    return provideAppSocketFactory(module, socketOptionsProvider.get(), authenticatorProvider.get(), moshiProvider.get(), giftManagerProvider.get());
  }

  public static SocketModule_ProvideAppSocketFactoryFactory create(
      SocketModule module,
      Provider<IO.Options> socketOptionsProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<Moshi> moshiProvider,
      Provider<GiftManager> giftManagerProvider) {
    return new SocketModule_ProvideAppSocketFactoryFactory(module, socketOptionsProvider, authenticatorProvider, moshiProvider, giftManagerProvider);
  }

  /**
   * A null from the module throws NullPointerException here, whichever path called it.
   */
  public static AppSocketFactory provideAppSocketFactory(SocketModule instance, IO.Options socketOptions, Authenticator authenticator, Moshi moshi, GiftManager giftManager) {
    AppSocketFactory provided = instance.provideAppSocketFactory(socketOptions, authenticator, moshi, giftManager);
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
