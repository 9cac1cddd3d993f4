/*
 * Supplies the PanelChatRoomView by handing the PanelChatRoomFragment from its provider to
 * PanelChatRoomModule.providePanelChatRoomView. The resulting view is the type that the chat-room
 * ViewModel factory takes through its viewProvider.
 */
package com.zenlalia.android.ui.draggable.panel.inject;

import com.zenlalia.android.ui.draggable.panel.PanelChatRoomFragment;
import com.zenlalia.android.ui.draggable.panel.viewmodel.PanelChatRoomView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PanelChatRoomModule_ProvidePanelChatRoomViewFactory
    implements Factory<PanelChatRoomView> {
  private final PanelChatRoomModule module;

  private final Provider<PanelChatRoomFragment> fragmentProvider;

  public PanelChatRoomModule_ProvidePanelChatRoomViewFactory(
      PanelChatRoomModule module, Provider<PanelChatRoomFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PanelChatRoomView get() {
    // The fragment must already be available from its provider when get() runs, because the view
    // is built from it at once.
    PanelChatRoomView instance = module.providePanelChatRoomView(fragmentProvider.get());
    if (instance == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }
}
