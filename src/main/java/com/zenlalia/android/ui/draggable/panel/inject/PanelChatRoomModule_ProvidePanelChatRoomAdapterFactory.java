/*
 * Supplies the PanelChatRoomAdapter from PanelChatRoomModule.providePanelChatRoomAdapter, which
 * takes no inputs, and rejects a null result with a NullPointerException.
 */
package com.zenlalia.android.ui.draggable.panel.inject;

import com.zenlalia.android.ui.draggable.panel.viewmodel.PanelChatRoomAdapter;

import dagger.internal.Factory;

public final class PanelChatRoomModule_ProvidePanelChatRoomAdapterFactory
    implements Factory<PanelChatRoomAdapter> {
  /**
   * Assigned only in the constructor; the module is the only input, so get() just delegates to it
   * and checks the result.
   */
  private PanelChatRoomModule module;

  public PanelChatRoomModule_ProvidePanelChatRoomAdapterFactory(PanelChatRoomModule module) {
    this.module = module;
  }

  @Override
  public PanelChatRoomAdapter get() {
    PanelChatRoomAdapter instance = module.providePanelChatRoomAdapter();
    if (instance == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }
}
