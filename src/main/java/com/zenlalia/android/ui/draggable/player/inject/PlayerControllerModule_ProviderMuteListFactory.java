/*
 * Supplies a UserListDialogFragment.Builder from provideUserListBuilder with no inputs, and
 * rejects null with NullPointerException.
 */
package com.zenlalia.android.ui.draggable.player.inject;

import com.zenlalia.android.ui.dialog.userlist.UserListDialogFragment;

import dagger.internal.Factory;

public final class PlayerControllerModule_ProviderMuteListFactory
    implements Factory<UserListDialogFragment.Builder> {
  private final PlayerControllerModule module;

  public PlayerControllerModule_ProviderMuteListFactory(PlayerControllerModule module) {
    this.module = module;
  }

  @Override
  public UserListDialogFragment.Builder get() {
    // Same return type as the manager-list factory, so only the module method called tells the two
    // apart.
    UserListDialogFragment.Builder builder = module.provideUserListBuilder();
    if (builder == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return builder;
  }
}
