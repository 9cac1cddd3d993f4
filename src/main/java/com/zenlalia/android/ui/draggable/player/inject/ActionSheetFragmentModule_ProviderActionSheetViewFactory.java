/*
 * Supplies an ActionSheetFragment to Dagger by passing the fragment from fragmentProvider through
 * ActionSheetFragmentModule and refusing a null result.
 */
package com.zenlalia.android.ui.draggable.player.inject;

import com.zenlalia.android.ui.draggable.player.ActionSheetFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionSheetFragmentModule_ProviderActionSheetViewFactory implements Factory<ActionSheetFragment> {
  private ActionSheetFragmentModule module;

  private Provider<ActionSheetFragment> fragmentProvider;

  public ActionSheetFragmentModule_ProviderActionSheetViewFactory(ActionSheetFragmentModule module,
      Provider<ActionSheetFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ActionSheetFragment get() {
    // The provider is queried on every get, so the module sees whichever fragment it yields at
    // that time. A null return becomes a NullPointerException here rather than later at the
    // injection site.
    ActionSheetFragment fragment = module.provideActionSheetFragment(fragmentProvider.get());
    if (fragment == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return fragment;
  }
}
