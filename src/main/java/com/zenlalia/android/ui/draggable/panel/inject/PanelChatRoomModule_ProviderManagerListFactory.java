/*
 * Supplies a UserListDialogFragment.Builder from PanelChatRoomModule.provideUserListBuilder and
 * rejects a null result.
 */
package com.zenlalia.android.ui.draggable.panel.inject;

import com.zenlalia.android.ui.dialog.userlist.UserListDialogFragment;

import dagger.internal.Factory;

public final class PanelChatRoomModule_ProviderManagerListFactory
    implements Factory<UserListDialogFragment.Builder> {
  private final PanelChatRoomModule module;

  public PanelChatRoomModule_ProviderManagerListFactory(PanelChatRoomModule module) {
    this.module = module;
  }

  @Override
  public UserListDialogFragment.Builder get() {
    // This calls provideUserListBuilder, while PanelChatRoomModule_ProviderMuteListFactory calls
    // provideUserListBuilderAlt, so the two Builders of the same type come from separate module
    // methods.
    UserListDialogFragment.Builder instance = module.provideUserListBuilder();
    if (instance == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }
}
