/*
 * Supplies a UserCardDialogFragment.Builder from the module's provideUserCardBuilder, which takes
 * no inputs, and throws NullPointerException if the module returns null.
 */
package com.zenlalia.android.ui.draggable.player.inject;

import com.zenlalia.android.ui.dialog.usercard.UserCardDialogFragment;

import dagger.internal.Factory;

public final class PlayerControllerModule_ProviderUserCardDialogFragmentFactory
    implements Factory<UserCardDialogFragment.Builder> {
  private final PlayerControllerModule module;

  public PlayerControllerModule_ProviderUserCardDialogFragmentFactory(
      PlayerControllerModule module) {
    this.module = module;
  }

  @Override
  public UserCardDialogFragment.Builder get() {
    // Each get calls the module again rather than caching the builder in this factory.
    UserCardDialogFragment.Builder builder = module.provideUserCardBuilder();
    if (builder == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return builder;
  }
}
