/*
 * Assembles the chat-room ViewModel from a UserMeStore, a PanelChatRoomView and a
 * PanelChatRoomCommonCase. Each comes from its own provider and is passed to
 * PanelChatRoomModule.providePanelChatRoomViewModel. The result is returned under the general
 * ViewModel type, and a null from the module ends the call with a NullPointerException.
 */
package com.zenlalia.android.ui.draggable.panel.inject;

import androidx.lifecycle.ViewModel;

import com.zenlalia.android.repository.UserMeStore;
import com.zenlalia.android.ui.draggable.interator.PanelChatRoomCommonCase;
import com.zenlalia.android.ui.draggable.panel.viewmodel.PanelChatRoomView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PanelChatRoomModule_ProvidePanelChatRoomViewModelFactory
    implements Factory<ViewModel> {
  private final PanelChatRoomModule module;

  private final Provider<UserMeStore> userMeStoreProvider;

  private final Provider<PanelChatRoomView> viewProvider;

  private final Provider<PanelChatRoomCommonCase> commonCaseProvider;

  public PanelChatRoomModule_ProvidePanelChatRoomViewModelFactory(
      PanelChatRoomModule module,
      Provider<UserMeStore> userMeStoreProvider,
      Provider<PanelChatRoomView> viewProvider,
      Provider<PanelChatRoomCommonCase> commonCaseProvider) {
    this.module = module;
    this.userMeStoreProvider = userMeStoreProvider;
    this.viewProvider = viewProvider;
    this.commonCaseProvider = commonCaseProvider;
  }

  @Override
  public ViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in argument order: the
    // user store, then the view, then the common case. If an earlier one throws, the later ones
    // are never asked.
    ViewModel instance =
        module.providePanelChatRoomViewModel(
            userMeStoreProvider.get(), viewProvider.get(), commonCaseProvider.get());
    if (instance == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }
}
