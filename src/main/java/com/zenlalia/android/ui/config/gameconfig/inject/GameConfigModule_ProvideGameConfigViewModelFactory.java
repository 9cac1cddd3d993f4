/*
 * Builds the game configuration ViewModel on each get by pulling a context, a GameConfigView and
 * an AppApi from their providers and passing them to the module's provideGameConfigViewModel.
 */
package com.zenlalia.android.ui.config.gameconfig.inject;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.zenlalia.android.api.AppApi;
import com.zenlalia.android.ui.config.gameconfig.GameConfigView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameConfigModule_ProvideGameConfigViewModelFactory
  implements Factory<ViewModel> {
  private final GameConfigModule module;

  private final Provider<Context> contextProvider;

  private final Provider<GameConfigView> viewProvider;

  private final Provider<AppApi> apiProvider;

  public GameConfigModule_ProvideGameConfigViewModelFactory(
      GameConfigModule module,
      Provider<Context> contextProvider,
      Provider<GameConfigView> viewProvider,
      Provider<AppApi> apiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ViewModel get() {
    // The providers are queried in argument order (context, view, api), so a failure in an earlier
    // provider means the later ones are never asked.
    ViewModel model = module.provideGameConfigViewModel(
        contextProvider.get(), viewProvider.get(), apiProvider.get());
    // A null model fails at creation time instead of surfacing later as a null ViewModel in the
    // caller.
    if (model == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return model;
  }
}
