/*
 * Produces the RoomSocketController for the chat-room panel by passing an AppSocketFactory and an
 * AppConfig to PanelChatRoomModule.provideRoomSocketController. The instance method get() pulls
 * both inputs from their providers at call time. The static provideChatSocket takes inputs that
 * are already resolved, for callers that hold them directly. Both paths apply the same null check.
 */
package com.zenlalia.android.ui.draggable.panel.inject;

import com.zenlalia.android.config.AppConfig;
import com.zenlalia.android.socket.RoomSocketController;
import com.zenlalia.android.socket.base.AppSocketFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PanelChatRoomModule_ProvideChatSocketFactory implements Factory<RoomSocketController> {
  /**
   * These three fields are set only in the constructor and only read afterwards.
   */
  private PanelChatRoomModule module;

  private Provider<AppSocketFactory> socketFactoryProvider;

  private Provider<AppConfig> appConfigProvider;

  public PanelChatRoomModule_ProvideChatSocketFactory(
      PanelChatRoomModule module,
      Provider<AppSocketFactory> socketFactoryProvider,
      Provider<AppConfig> appConfigProvider) {
    this.module = module;
    this.socketFactoryProvider = socketFactoryProvider;
    this.appConfigProvider = appConfigProvider;
  }

  public static RoomSocketController provideChatSocket(
      PanelChatRoomModule module,
      AppSocketFactory socketFactory,
      AppConfig appConfig) {
    RoomSocketController instance =
        module.provideRoomSocketController(socketFactory, appConfig);
    if (instance == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  @Override
  public RoomSocketController get() {
    // Both providers are resolved before the module is called, the socket factory first, because
    // Java evaluates arguments left to right.
    RoomSocketController instance =
        module.provideRoomSocketController(socketFactoryProvider.get(), appConfigProvider.get());
    if (instance == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }
}
