/*
 * Dagger factory that creates a RoomSocketController from a socket factory, the app config and the
 * current-user store. get() reads the three providers and forwards them to the module; the static
 * proxy takes them as plain arguments. In both, a null from the module becomes a
 * NullPointerException, so the call either returns a controller or fails.
 */
package com.zenlalia.android.stream;

import com.zenlalia.android.config.AppConfig;
import com.zenlalia.android.repository.UserMeStore;
import com.zenlalia.android.socket.RoomSocketController;
import com.zenlalia.android.socket.base.AppSocketFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamingModule_ProvideSocketControllerFactory implements Factory<RoomSocketController> {
  private StreamingModule module;

  private Provider<AppSocketFactory> appSocketFactoryProvider;

  private Provider<AppConfig> appConfigProvider;

  private Provider<UserMeStore> userMeStoreProvider;

  public StreamingModule_ProvideSocketControllerFactory(StreamingModule module,
      Provider<AppSocketFactory> appSocketFactoryProvider, Provider<AppConfig> appConfigProvider,
      Provider<UserMeStore> userMeStoreProvider) {
    this.module = module;
    this.appSocketFactoryProvider = appSocketFactoryProvider;
    this.appConfigProvider = appConfigProvider;
    this.userMeStoreProvider = userMeStoreProvider;
  }

  @Override
  public RoomSocketController get() {
    // All three providers are queried on every call, in argument order, before the module method
    // runs; nothing is kept between calls.
    RoomSocketController controller = module.provideRoomSocketController(appSocketFactoryProvider.get(), appConfigProvider.get(), userMeStoreProvider.get());
    if (controller == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return controller;
  }

  /**
   * Same contract as get(), but with the dependencies passed in directly instead of through
   * providers.
   */
  public static RoomSocketController proxyProvideSocketController(StreamingModule instance,
      AppSocketFactory appSocketFactory, AppConfig appConfig, UserMeStore userMeStore) {
    RoomSocketController controller = instance.provideRoomSocketController(appSocketFactory, appConfig, userMeStore);
    if (controller == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return controller;
  }
}
