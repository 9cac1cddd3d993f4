/*
 * Supplies a UserListDialogFragment.Builder from PanelChatRoomModule.provideUserListBuilderAlt and
 * rejects a null result.
 */
package com.zenlalia.android.ui.draggable.panel.inject;

import com.zenlalia.android.ui.dialog.userlist.UserListDialogFragment;

import dagger.internal.Factory;

public final class PanelChatRoomModule_ProviderMuteListFactory
    implements Factory<UserListDialogFragment.Builder> {
  private final PanelChatRoomModule module;

  public PanelChatRoomModule_ProviderMuteListFactory(PanelChatRoomModule module) {
    this.module = module;
  }

  @Override
  public UserListDialogFragment.Builder get() {
    // Calling provideUserListBuilderAlt rather than provideUserListBuilder keeps this Builder
    // apart from the one that PanelChatRoomModule_ProviderManagerListFactory supplies.
    UserListDialogFragment.Builder instance = module.provideUserListBuilderAlt();
    if (instance == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }
}
