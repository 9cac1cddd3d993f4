/*
 * Supplies a UserListDialogFragment.Builder from the module's provideUserListDialogBuilder, taking
 * no inputs and throwing NullPointerException on a null result.
 */
package com.zenlalia.android.ui.draggable.player.inject;

import com.zenlalia.android.ui.dialog.userlist.UserListDialogFragment;

import dagger.internal.Factory;

public final class PlayerControllerModule_ProviderManagerListFactory
    implements Factory<UserListDialogFragment.Builder> {
  private final PlayerControllerModule module;

  public PlayerControllerModule_ProviderManagerListFactory(PlayerControllerModule module) {
    this.module = module;
  }

  @Override
  public UserListDialogFragment.Builder get() {
    // This is not provideUserListBuilder; that one backs the mute-list factory, which returns the
    // same Builder type.
    UserListDialogFragment.Builder builder = module.provideUserListDialogBuilder();
    if (builder == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return builder;
  }
}
