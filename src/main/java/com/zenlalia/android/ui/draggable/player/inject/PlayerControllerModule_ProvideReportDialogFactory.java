/*
 * Supplies the report builder for a PlayerControllerFragment. get fetches the fragment from its
 * provider, passes it to the module's provideReportBuilder and rejects null, so the builder is
 * tied to whichever fragment instance the provider yields at that moment.
 */
package com.zenlalia.android.ui.draggable.player.inject;

import com.zenlalia.android.ui.draggable.player.ActionSheetFragment;
import com.zenlalia.android.ui.draggable.player.PlayerControllerFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerControllerModule_ProvideReportDialogFactory
    implements Factory<ActionSheetFragment.Builder> {
  private final PlayerControllerModule module;

  private final Provider<PlayerControllerFragment> fragmentProvider;

  public PlayerControllerModule_ProvideReportDialogFactory(PlayerControllerModule module,
      Provider<PlayerControllerFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ActionSheetFragment.Builder get() {
    // The fragment is fetched on each call, not at construction, so constructing this factory
    // needs no fragment yet.
    ActionSheetFragment.Builder builder = module.provideReportBuilder(fragmentProvider.get());
    if (builder == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return builder;
  }
}
