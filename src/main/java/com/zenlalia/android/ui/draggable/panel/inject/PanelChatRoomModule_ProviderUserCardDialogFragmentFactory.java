/*
 * Supplies a UserCardDialogFragment.Builder by calling PanelChatRoomModule.provideUserCardBuilder,
 * which needs no inputs, and throws a NullPointerException if that method returns null.
 */
package com.zenlalia.android.ui.draggable.panel.inject;

import com.zenlalia.android.ui.dialog.usercard.UserCardDialogFragment;

import dagger.internal.Factory;

public final class PanelChatRoomModule_ProviderUserCardDialogFragmentFactory
    implements Factory<UserCardDialogFragment.Builder> {
  private final PanelChatRoomModule module;

  public PanelChatRoomModule_ProviderUserCardDialogFragmentFactory(PanelChatRoomModule module) {
    this.module = module;
  }

  @Override
  public UserCardDialogFragment.Builder get() {
    // Each get() calls the module again; nothing is cached in this class.
    UserCardDialogFragment.Builder instance = module.provideUserCardBuilder();
    if (instance == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }
}
