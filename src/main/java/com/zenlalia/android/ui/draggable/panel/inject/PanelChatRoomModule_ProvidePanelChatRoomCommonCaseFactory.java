/*
 * Supplies the PanelChatRoomCommonCase that PanelChatRoomModule.providePanelChatRoomCommonCase
 * creates without inputs; the chat-room ViewModel factory in this package can receive this value
 * through its commonCaseProvider.
 */
package com.zenlalia.android.ui.draggable.panel.inject;

import com.zenlalia.android.ui.draggable.interator.PanelChatRoomCommonCase;

import dagger.internal.Factory;

public final class PanelChatRoomModule_ProvidePanelChatRoomCommonCaseFactory
    implements Factory<PanelChatRoomCommonCase> {
  private final PanelChatRoomModule module;

  public PanelChatRoomModule_ProvidePanelChatRoomCommonCaseFactory(PanelChatRoomModule module) {
    this.module = module;
  }

  @Override
  public PanelChatRoomCommonCase get() {
    PanelChatRoomCommonCase instance = module.providePanelChatRoomCommonCase();
    // Null is rejected here, so it never reaches a view model built from this value.
    if (instance == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }
}
