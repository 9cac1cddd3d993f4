/*
 * Hands Dagger the PanelChatRoomCommonCase from PlayerControllerModule, which needs no inputs, and
 * throws NullPointerException if the module returns null.
 */
package com.zenlalia.android.ui.draggable.player.inject;

import com.zenlalia.android.ui.draggable.interator.PanelChatRoomCommonCase;

import dagger.internal.Factory;

public final class PlayerControllerModule_ProvidePanelChatRoomCommonCaseFactory implements Factory<PanelChatRoomCommonCase> {
  private final PlayerControllerModule module;

  public PlayerControllerModule_ProvidePanelChatRoomCommonCaseFactory(PlayerControllerModule module) {
    this.module = module;
  }

  @Override
  public PanelChatRoomCommonCase get() {
    // Each get calls the module again; whether that yields a fresh object is up to the module.
    PanelChatRoomCommonCase commonCase = module.providePanelChatRoomCommonCase();
    if (commonCase == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return commonCase;
  }
}
