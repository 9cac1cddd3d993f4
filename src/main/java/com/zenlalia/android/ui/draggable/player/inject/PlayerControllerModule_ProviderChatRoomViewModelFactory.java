/*
 * Creates the chat room ViewModel by drawing a PlayerControllerView, the UserMeStore and a
 * PanelChatRoomCommonCase from their providers and handing them to the module. The result is typed
 * as plain ViewModel, so callers must cast it to the concrete class they expect.
 */
package com.zenlalia.android.ui.draggable.player.inject;

import androidx.lifecycle.ViewModel;

import com.zenlalia.android.repository.UserMeStore;
import com.zenlalia.android.ui.draggable.interator.PanelChatRoomCommonCase;
import com.zenlalia.android.ui.draggable.player.viewmodel.PlayerControllerView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerControllerModule_ProviderChatRoomViewModelFactory implements Factory<ViewModel> {
  private final PlayerControllerModule module;

  private final Provider<PlayerControllerView> viewProvider;

  private final Provider<UserMeStore> userMeStoreProvider;

  private final Provider<PanelChatRoomCommonCase> chatRoomCommonCaseProvider;

  public PlayerControllerModule_ProviderChatRoomViewModelFactory(PlayerControllerModule module,
      Provider<PlayerControllerView> viewProvider, Provider<UserMeStore> userMeStoreProvider,
      Provider<PanelChatRoomCommonCase> chatRoomCommonCaseProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.userMeStoreProvider = userMeStoreProvider;
    this.chatRoomCommonCaseProvider = chatRoomCommonCaseProvider;
  }

  @Override
  public ViewModel get() {
    // Providers are read left to right: view, then user store, then common case. A null model
    // throws NullPointerException.
    ViewModel model = module.provideChatRoomViewModel(viewProvider.get(), userMeStoreProvider.get(), chatRoomCommonCaseProvider.get());
    if (model == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return model;
  }
}
