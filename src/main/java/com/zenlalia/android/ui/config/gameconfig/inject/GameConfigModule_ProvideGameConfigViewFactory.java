/*
 * Builds a GameConfigView on each get by fetching the fragment from its provider and handing it to
 * the module's provideGameConfigView.
 */
package com.zenlalia.android.ui.config.gameconfig.inject;

import com.zenlalia.android.ui.config.gameconfig.GameConfigFragment;
import com.zenlalia.android.ui.config.gameconfig.GameConfigView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameConfigModule_ProvideGameConfigViewFactory implements Factory<GameConfigView> {
  private final GameConfigModule module;

  private final Provider<GameConfigFragment> fragmentProvider;

  public GameConfigModule_ProvideGameConfigViewFactory(
      GameConfigModule module, Provider<GameConfigFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public GameConfigView get() {
    GameConfigView view = module.provideGameConfigView(fragmentProvider.get());
    // A null view stops here with NullPointerException, so the failure shows up when the view is
    // created, not later wherever the view is first used.
    if (view == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return view;
  }
}
